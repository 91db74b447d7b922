/*
 * Supplies a MarkerFilterHelper, the same type that the challenger and marker-type mapper
 * factories request through their providers. It calls EventModule.provideMarkerFilterHelper with
 * no arguments.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.MarkerFilterHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideMarkerFilterHelperFactory
    implements Factory<MarkerFilterHelper> {
  private final EventModule module;

  public EventModule_ProvideMarkerFilterHelperFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public MarkerFilterHelper get() {
    return provideMarkerFilterHelper(module);
  }

  public static EventModule_ProvideMarkerFilterHelperFactory create(EventModule module) {
    return new EventModule_ProvideMarkerFilterHelperFactory(module);
  }

  public static MarkerFilterHelper provideMarkerFilterHelper(EventModule instance) {
    // A NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMarkerFilterHelper());
  }
}
