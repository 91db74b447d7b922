/*
 * Supplies a TutorialPageInfoMapper through EventModule.provideTutorialPageInfoMapper, which takes
 * no dependencies. The factory stores only the module and calls it again on every get().
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.mapper.TutorialPageInfoMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideTutorialPageInfoMapperFactory
    implements Factory<TutorialPageInfoMapper> {
  private final EventModule module;

  public EventModule_ProvideTutorialPageInfoMapperFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public TutorialPageInfoMapper get() {
    return provideTutorialPageInfoMapper(module);
  }

  public static EventModule_ProvideTutorialPageInfoMapperFactory create(EventModule module) {
    return new EventModule_ProvideTutorialPageInfoMapperFactory(module);
  }

  public static TutorialPageInfoMapper provideTutorialPageInfoMapper(EventModule instance) {
    // A null returned by the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTutorialPageInfoMapper());
  }
}
