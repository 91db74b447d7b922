/*
 * Supplies a MarkerTypeSelectionItemMapper by resolving a MarkerFilterHelper from its provider and
 * passing it to EventModule.provideMarkerTypeSectionItemMapper. Only the module and the provider
 * are stored; the helper and the mapper are obtained anew on each get().
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.MarkerFilterHelper;
import com.galvimex.onrewind.ui.mapper.MarkerTypeSelectionItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideMarkerTypeSectionItemMapperFactory
    implements Factory<MarkerTypeSelectionItemMapper> {
  private final EventModule module;

  private final Provider<MarkerFilterHelper> markerFilterHelperProvider;

  public EventModule_ProvideMarkerTypeSectionItemMapperFactory(
      EventModule module, Provider<MarkerFilterHelper> markerFilterHelperProvider) {
    this.module = module;
    this.markerFilterHelperProvider = markerFilterHelperProvider;
  }

  @Override
  public MarkerTypeSelectionItemMapper get() {
    // The helper is taken from the provider at call time, not at construction, so it is resolved
    // only when a mapper is requested.
    return provideMarkerTypeSectionItemMapper(module, markerFilterHelperProvider.get());
  }

  public static EventModule_ProvideMarkerTypeSectionItemMapperFactory create(
      EventModule module, Provider<MarkerFilterHelper> markerFilterHelperProvider) {
    return new EventModule_ProvideMarkerTypeSectionItemMapperFactory(
        module, markerFilterHelperProvider);
  }

  public static MarkerTypeSelectionItemMapper provideMarkerTypeSectionItemMapper(
      EventModule instance, MarkerFilterHelper markerFilterHelper) {
    // Null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMarkerTypeSectionItemMapper(markerFilterHelper));
  }
}
