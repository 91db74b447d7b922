/*
 * Supplies MeMapper objects through Dagger's Factory interface, building each one around a
 * TagTypeMapper taken from the stored provider.
 */
package com.galvimex.data.login.mapper;

import com.galvimex.data.media.mapper.TagTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeMapper_Factory implements Factory<MeMapper> {
  private final Provider<TagTypeMapper> tagTypeMapperProvider;

  public MeMapper_Factory(Provider<TagTypeMapper> tagTypeMapperProvider) {
    this.tagTypeMapperProvider = tagTypeMapperProvider;
  }

  @Override
  public MeMapper get() {
    // Each call builds a new MeMapper and asks the provider again, so the provider alone decides
    // whether the TagTypeMapper is shared.
    return newInstance(tagTypeMapperProvider.get());
  }

  public static MeMapper_Factory create(Provider<TagTypeMapper> tagTypeMapperProvider) {
    return new MeMapper_Factory(tagTypeMapperProvider);
  }

  public static MeMapper newInstance(TagTypeMapper tagTypeMapper) {
    return new MeMapper(tagTypeMapper);
  }
}
