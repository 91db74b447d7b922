/*
 * Supplies a VideoToSourceMapper by calling EventModule.provideVideoToSourceMapper with no
 * arguments. The module is the only stored state, and no mapper is cached between calls.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.mapper.VideoToSourceMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideVideoToSourceMapperFactory
    implements Factory<VideoToSourceMapper> {
  private final EventModule module;

  public EventModule_ProvideVideoToSourceMapperFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public VideoToSourceMapper get() {
    return provideVideoToSourceMapper(module);
  }

  public static EventModule_ProvideVideoToSourceMapperFactory create(EventModule module) {
    return new EventModule_ProvideVideoToSourceMapperFactory(module);
  }

  public static VideoToSourceMapper provideVideoToSourceMapper(EventModule instance) {
    // A NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoToSourceMapper());
  }
}
