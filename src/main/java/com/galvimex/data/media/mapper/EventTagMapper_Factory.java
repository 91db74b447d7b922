/*
 * Builds EventTagMapper objects for Dagger. The TagTypeMapper each one needs comes from the
 * provider stored at construction, and newInstance accepts it directly instead.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTagMapper_Factory implements Factory<EventTagMapper> {
  private final Provider<TagTypeMapper> tagTypeMapperProvider;

  public EventTagMapper_Factory(Provider<TagTypeMapper> tagTypeMapperProvider) {
    this.tagTypeMapperProvider = tagTypeMapperProvider;
  }

  @Override
  public EventTagMapper get() {
    // A new EventTagMapper is made per call, and the TagTypeMapper is fetched fresh from the
    // provider each time, not cached in this factory.
    return newInstance(tagTypeMapperProvider.get());
  }

  public static EventTagMapper_Factory create(Provider<TagTypeMapper> tagTypeMapperProvider) {
    return new EventTagMapper_Factory(tagTypeMapperProvider);
  }

  public static EventTagMapper newInstance(TagTypeMapper tagTypeMapper) {
    return new EventTagMapper(tagTypeMapper);
  }
}
