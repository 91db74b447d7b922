/*
 * Creates LiveEventMapper objects for Dagger from an EventStateMapper provider and a
 * LiveEventTagMapper provider. Each get() resolves both providers afresh and passes them to
 * newInstance(), which invokes the constructor, while create() just stores the providers in a new
 * factory without resolving them.
 */
package com.galvimex.data.media.mapper.live;

import com.galvimex.data.media.mapper.EventStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveEventMapper_Factory implements Factory<LiveEventMapper> {
  private final Provider<EventStateMapper> eventStateMapperProvider;

  private final Provider<LiveEventTagMapper> tagMapperProvider;

  public LiveEventMapper_Factory(
      Provider<EventStateMapper> eventStateMapperProvider,
      Provider<LiveEventTagMapper> tagMapperProvider) {
    this.eventStateMapperProvider = eventStateMapperProvider;
    this.tagMapperProvider = tagMapperProvider;
  }

  @Override
  public LiveEventMapper get() {
    return newInstance(eventStateMapperProvider.get(), tagMapperProvider.get());
  }

  public static LiveEventMapper_Factory create(
      Provider<EventStateMapper> eventStateMapperProvider,
      Provider<LiveEventTagMapper> tagMapperProvider) {
    return new LiveEventMapper_Factory(eventStateMapperProvider, tagMapperProvider);
  }

  /**
   * Static entry point that needs no providers; the argument order must match the LiveEventMapper
   * constructor.
   */
  public static LiveEventMapper newInstance(EventStateMapper eventStateMapper,
      LiveEventTagMapper tagMapper) {
    return new LiveEventMapper(eventStateMapper, tagMapper);
  }
}
