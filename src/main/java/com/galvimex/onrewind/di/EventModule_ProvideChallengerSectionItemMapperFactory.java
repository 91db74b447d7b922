/*
 * Supplies a ChallengerSelectionItemMapper by resolving a MarkerFilterHelper from its provider and
 * handing it to EventModule.provideChallengerSectionItemMapper. The helper is fetched on each
 * get(), so whether several mappers share one helper depends on how that provider behaves, not on
 * this class.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.MarkerFilterHelper;
import com.galvimex.onrewind.ui.mapper.ChallengerSelectionItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideChallengerSectionItemMapperFactory
    implements Factory<ChallengerSelectionItemMapper> {
  private final EventModule module;

  private final Provider<MarkerFilterHelper> markerFilterHelperProvider;

  public EventModule_ProvideChallengerSectionItemMapperFactory(
      EventModule module, Provider<MarkerFilterHelper> markerFilterHelperProvider) {
    this.module = module;
    this.markerFilterHelperProvider = markerFilterHelperProvider;
  }

  @Override
  public ChallengerSelectionItemMapper get() {
    // The provider is read inside get() rather than in the constructor, so the helper is resolved
    // only when a mapper is requested.
    return provideChallengerSectionItemMapper(module, markerFilterHelperProvider.get());
  }

  public static EventModule_ProvideChallengerSectionItemMapperFactory create(
      EventModule module, Provider<MarkerFilterHelper> markerFilterHelperProvider) {
    return new EventModule_ProvideChallengerSectionItemMapperFactory(
        module, markerFilterHelperProvider);
  }

  public static ChallengerSelectionItemMapper provideChallengerSectionItemMapper(
      EventModule instance, MarkerFilterHelper markerFilterHelper) {
    // Null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideChallengerSectionItemMapper(markerFilterHelper));
  }
}
