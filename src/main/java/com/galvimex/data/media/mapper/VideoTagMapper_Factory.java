/*
 * Creates VideoTagMapper objects around a TagTypeMapper fetched from a stored provider.
 * newInstance lets a caller supply the TagTypeMapper without a provider.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoTagMapper_Factory implements Factory<VideoTagMapper> {
  private final Provider<TagTypeMapper> tagTypeMapperProvider;

  public VideoTagMapper_Factory(Provider<TagTypeMapper> tagTypeMapperProvider) {
    this.tagTypeMapperProvider = tagTypeMapperProvider;
  }

  @Override
  public VideoTagMapper get() {
    // Makes a new VideoTagMapper per call and fetches the TagTypeMapper again each time rather
    // than keeping one here.
    return newInstance(tagTypeMapperProvider.get());
  }

  public static VideoTagMapper_Factory create(Provider<TagTypeMapper> tagTypeMapperProvider) {
    return new VideoTagMapper_Factory(tagTypeMapperProvider);
  }

  public static VideoTagMapper newInstance(TagTypeMapper tagTypeMapper) {
    return new VideoTagMapper(tagTypeMapper);
  }
}
