/*
 * Supplies a PlayerPlaceholderMapper to Dagger from VideoModule.INSTANCE, which needs no inputs,
 * so the factory holds no state and one shared factory serves all callers.
 */
package com.dratatix.assetv.di;

import com.galvimex.video_playback.mapper.PlayerPlaceholderMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoModule_ProvidePlayerPlaceholderMapperFactory implements Factory<PlayerPlaceholderMapper> {
  @Override
  public PlayerPlaceholderMapper get() {
    return providePlayerPlaceholderMapper();
  }

  public static VideoModule_ProvidePlayerPlaceholderMapperFactory create() {
    // create() hands back the same factory object on every call rather than allocating.
    return InstanceHolder.INSTANCE;
  }

  public static PlayerPlaceholderMapper providePlayerPlaceholderMapper() {
    return Preconditions.checkNotNullFromProvides(VideoModule.INSTANCE.providePlayerPlaceholderMapper());
  }

  /**
   * The holder class is loaded on first use of create(), so the single factory is built lazily and
   * JVM class initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final VideoModule_ProvidePlayerPlaceholderMapperFactory INSTANCE = new VideoModule_ProvidePlayerPlaceholderMapperFactory();
  }
}
