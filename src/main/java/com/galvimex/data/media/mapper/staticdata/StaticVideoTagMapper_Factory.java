/*
 * Supplies StaticVideoTagMapper objects to Dagger: each get() resolves the TagTypeMapper provider
 * and builds a new mapper through newInstance(), and create() only wraps the provider.
 */
package com.galvimex.data.media.mapper.staticdata;

import com.galvimex.data.media.mapper.TagTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticVideoTagMapper_Factory implements Factory<StaticVideoTagMapper> {
  private final Provider<TagTypeMapper> tagTypeMapperProvider;

  public StaticVideoTagMapper_Factory(Provider<TagTypeMapper> tagTypeMapperProvider) {
    this.tagTypeMapperProvider = tagTypeMapperProvider;
  }

  @Override
  public StaticVideoTagMapper get() {
    return newInstance(tagTypeMapperProvider.get());
  }

  public static StaticVideoTagMapper_Factory create(
      Provider<TagTypeMapper> tagTypeMapperProvider) {
    return new StaticVideoTagMapper_Factory(tagTypeMapperProvider);
  }

  /**
   * Also callable directly by code that already holds a TagTypeMapper.
   */
  public static StaticVideoTagMapper newInstance(TagTypeMapper tagTypeMapper) {
    return new StaticVideoTagMapper(tagTypeMapper);
  }
}
