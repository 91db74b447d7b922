/*
 * Supplies StaticEventTagMapper objects to Dagger: get() resolves the TagTypeMapper provider each
 * time and builds a new mapper via newInstance(), and create() just wraps the provider.
 */
package com.galvimex.data.media.mapper.staticdata;

import com.galvimex.data.media.mapper.TagTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticEventTagMapper_Factory implements Factory<StaticEventTagMapper> {
  private final Provider<TagTypeMapper> tagTypeMapperProvider;

  public StaticEventTagMapper_Factory(Provider<TagTypeMapper> tagTypeMapperProvider) {
    this.tagTypeMapperProvider = tagTypeMapperProvider;
  }

  @Override
  public StaticEventTagMapper get() {
    return newInstance(tagTypeMapperProvider.get());
  }

  public static StaticEventTagMapper_Factory create(
      Provider<TagTypeMapper> tagTypeMapperProvider) {
    return new StaticEventTagMapper_Factory(tagTypeMapperProvider);
  }

  /**
   * Used by get() and by any caller that already has a TagTypeMapper in hand.
   */
  public static StaticEventTagMapper newInstance(TagTypeMapper tagTypeMapper) {
    return new StaticEventTagMapper(tagTypeMapper);
  }
}
