/*
 * Supplies LiveEventTagMapper objects to Dagger: each get() resolves the TagTypeMapper provider
 * and builds a new mapper through newInstance(), while create() merely wraps that provider.
 */
package com.galvimex.data.media.mapper.live;

import com.galvimex.data.media.mapper.TagTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventTagMapper_Factory implements Factory<LiveEventTagMapper> {
  private final Provider<TagTypeMapper> tagTypeMapperProvider;

  public LiveEventTagMapper_Factory(Provider<TagTypeMapper> tagTypeMapperProvider) {
    this.tagTypeMapperProvider = tagTypeMapperProvider;
  }

  @Override
  public LiveEventTagMapper get() {
    // The provider is read per call, not at construction, so the factory itself holds no mapper.
    return newInstance(tagTypeMapperProvider.get());
  }

  public static LiveEventTagMapper_Factory create(
      Provider<TagTypeMapper> tagTypeMapperProvider) {
    return new LiveEventTagMapper_Factory(tagTypeMapperProvider);
  }

  public static LiveEventTagMapper newInstance(TagTypeMapper tagTypeMapper) {
    return new LiveEventTagMapper(tagTypeMapper);
  }
}
