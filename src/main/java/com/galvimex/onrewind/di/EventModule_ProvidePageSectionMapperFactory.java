/*
 * Supplies a PageSectionMapper through EventModule.providePageSectionMapper, which takes no
 * dependencies. The static create is simply a named entry point for the constructor.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.mapper.PageSectionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvidePageSectionMapperFactory
    implements Factory<PageSectionMapper> {
  private final EventModule module;

  public EventModule_ProvidePageSectionMapperFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public PageSectionMapper get() {
    return providePageSectionMapper(module);
  }

  public static EventModule_ProvidePageSectionMapperFactory create(EventModule module) {
    return new EventModule_ProvidePageSectionMapperFactory(module);
  }

  public static PageSectionMapper providePageSectionMapper(EventModule instance) {
    // A null from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePageSectionMapper());
  }
}
