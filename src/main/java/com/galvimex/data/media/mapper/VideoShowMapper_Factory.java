/*
 * Builds VideoShowMapper objects for Dagger. Each wraps a VideoTagMapper taken from the stored
 * provider, and newInstance accepts that mapper directly.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoShowMapper_Factory implements Factory<VideoShowMapper> {
  private final Provider<VideoTagMapper> tagMapperProvider;

  public VideoShowMapper_Factory(Provider<VideoTagMapper> tagMapperProvider) {
    this.tagMapperProvider = tagMapperProvider;
  }

  @Override
  public VideoShowMapper get() {
    // The provider is called on every get, so whether mappers share one VideoTagMapper is decided
    // by its binding.
    return newInstance(tagMapperProvider.get());
  }

  public static VideoShowMapper_Factory create(Provider<VideoTagMapper> tagMapperProvider) {
    return new VideoShowMapper_Factory(tagMapperProvider);
  }

  public static VideoShowMapper newInstance(VideoTagMapper tagMapper) {
    return new VideoShowMapper(tagMapper);
  }
}
