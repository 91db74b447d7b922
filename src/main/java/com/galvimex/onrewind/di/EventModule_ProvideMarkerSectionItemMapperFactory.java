/*
 * Supplies a MarkerSelectionItemMapper from EventModule.provideMarkerSectionItemMapper, which
 * needs no other dependency. The marker-type and challenger mapper factories take a
 * MarkerFilterHelper, but this one does not.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.mapper.MarkerSelectionItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideMarkerSectionItemMapperFactory
    implements Factory<MarkerSelectionItemMapper> {
  private final EventModule module;

  public EventModule_ProvideMarkerSectionItemMapperFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public MarkerSelectionItemMapper get() {
    return provideMarkerSectionItemMapper(module);
  }

  public static EventModule_ProvideMarkerSectionItemMapperFactory create(EventModule module) {
    return new EventModule_ProvideMarkerSectionItemMapperFactory(module);
  }

  public static MarkerSelectionItemMapper provideMarkerSectionItemMapper(EventModule instance) {
    // A null return from the module method becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkerSectionItemMapper());
  }
}
