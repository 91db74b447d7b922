/*
 * Produces StaticEventMapper objects for Dagger from three providers: an EventStateMapper, an
 * EventPosterMapper and a StaticEventTagMapper. get() resolves all three on each call, in
 * constructor order, and passes them to newInstance(), which calls the constructor, while create()
 * only wraps the providers. The poster and tag mappers come through their own providers, so one
 * get() may first have those mappers built.
 */
package com.galvimex.data.media.mapper.staticdata;

import com.galvimex.data.media.mapper.EventStateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaticEventMapper_Factory implements Factory<StaticEventMapper> {
  private final Provider<EventStateMapper> eventStateMapperProvider;

  private final Provider<EventPosterMapper> eventPosterMapperProvider;

  private final Provider<StaticEventTagMapper> tagMapperProvider;

  public StaticEventMapper_Factory(
      Provider<EventStateMapper> eventStateMapperProvider,
      Provider<EventPosterMapper> eventPosterMapperProvider,
      Provider<StaticEventTagMapper> tagMapperProvider) {
    this.eventStateMapperProvider = eventStateMapperProvider;
    this.eventPosterMapperProvider = eventPosterMapperProvider;
    this.tagMapperProvider = tagMapperProvider;
  }

  @Override
  public StaticEventMapper get() {
    return newInstance(eventStateMapperProvider.get(), eventPosterMapperProvider.get(), tagMapperProvider.get());
  }

  public static StaticEventMapper_Factory create(
      Provider<EventStateMapper> eventStateMapperProvider,
      Provider<EventPosterMapper> eventPosterMapperProvider,
      Provider<StaticEventTagMapper> tagMapperProvider) {
    return new StaticEventMapper_Factory(eventStateMapperProvider, eventPosterMapperProvider, tagMapperProvider);
  }

  /**
   * Argument order must match the StaticEventMapper constructor: state mapper, then poster mapper,
   * then tag mapper.
   */
  public static StaticEventMapper newInstance(EventStateMapper eventStateMapper,
      EventPosterMapper eventPosterMapper, StaticEventTagMapper tagMapper) {
    return new StaticEventMapper(eventStateMapper, eventPosterMapper, tagMapper);
  }
}
