/*
 * Supplies SearchResultTagMapper objects to Dagger, resolving the TagTypeMapper provider on each
 * get() and constructing a new mapper via newInstance(); create() only wraps the provider.
 */
package com.galvimex.data.media.mapper.search;

import com.galvimex.data.media.mapper.TagTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultTagMapper_Factory implements Factory<SearchResultTagMapper> {
  private final Provider<TagTypeMapper> tagTypeMapperProvider;

  public SearchResultTagMapper_Factory(Provider<TagTypeMapper> tagTypeMapperProvider) {
    this.tagTypeMapperProvider = tagTypeMapperProvider;
  }

  @Override
  public SearchResultTagMapper get() {
    return newInstance(tagTypeMapperProvider.get());
  }

  public static SearchResultTagMapper_Factory create(Provider<TagTypeMapper> tagTypeMapperProvider) {
    return new SearchResultTagMapper_Factory(tagTypeMapperProvider);
  }

  /**
   * Direct path for callers that already hold a TagTypeMapper instead of a provider.
   */
  public static SearchResultTagMapper newInstance(TagTypeMapper tagTypeMapper) {
    return new SearchResultTagMapper(tagTypeMapper);
  }
}
