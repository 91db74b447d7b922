/*
 * Supplies a StreamToSourceMapper by calling EventModule.provideStreamToSourceMapper, which has no
 * dependencies. The module is the only stored state, and each get() calls the module method again.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.mapper.StreamToSourceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideStreamToSourceMapperFactory
    implements Factory<StreamToSourceMapper> {
  private final EventModule module;

  public EventModule_ProvideStreamToSourceMapperFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public StreamToSourceMapper get() {
    return provideStreamToSourceMapper(module);
  }

  public static EventModule_ProvideStreamToSourceMapperFactory create(EventModule module) {
    return new EventModule_ProvideStreamToSourceMapperFactory(module);
  }

  public static StreamToSourceMapper provideStreamToSourceMapper(EventModule instance) {
    // The module method must not return null; a null becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStreamToSourceMapper());
  }
}
