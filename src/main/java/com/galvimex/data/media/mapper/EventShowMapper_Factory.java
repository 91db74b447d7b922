/*
 * Builds EventShowMapper objects for Dagger. Each one wraps an EventTagMapper drawn from the
 * stored provider, and newInstance lets a caller pass that mapper in directly.
 */
package com.galvimex.data.media.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventShowMapper_Factory implements Factory<EventShowMapper> {
  private final Provider<EventTagMapper> tagMapperProvider;

  public EventShowMapper_Factory(Provider<EventTagMapper> tagMapperProvider) {
    this.tagMapperProvider = tagMapperProvider;
  }

  @Override
  public EventShowMapper get() {
    // The provider is asked on every call, so two mappers may or may not share one EventTagMapper,
    // depending on how it is bound.
    return newInstance(tagMapperProvider.get());
  }

  public static EventShowMapper_Factory create(Provider<EventTagMapper> tagMapperProvider) {
    return new EventShowMapper_Factory(tagMapperProvider);
  }

  public static EventShowMapper newInstance(EventTagMapper tagMapper) {
    return new EventShowMapper(tagMapper);
  }
}
