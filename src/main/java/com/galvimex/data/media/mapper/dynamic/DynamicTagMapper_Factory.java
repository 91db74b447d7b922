/*
 * Supplies DynamicTagMapper objects to Dagger, resolving the single TagTypeMapper provider on
 * every get() call and passing it to newInstance(), so each call yields a fresh mapper.
 */
package com.galvimex.data.media.mapper.dynamic;

import com.galvimex.data.media.mapper.TagTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicTagMapper_Factory implements Factory<DynamicTagMapper> {
  private final Provider<TagTypeMapper> tagTypeMapperProvider;

  public DynamicTagMapper_Factory(Provider<TagTypeMapper> tagTypeMapperProvider) {
    this.tagTypeMapperProvider = tagTypeMapperProvider;
  }

  @Override
  public DynamicTagMapper get() {
    return newInstance(tagTypeMapperProvider.get());
  }

  public static DynamicTagMapper_Factory create(Provider<TagTypeMapper> tagTypeMapperProvider) {
    return new DynamicTagMapper_Factory(tagTypeMapperProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a TagTypeMapper.
   */
  public static DynamicTagMapper newInstance(TagTypeMapper tagTypeMapper) {
    return new DynamicTagMapper(tagTypeMapper);
  }
}
