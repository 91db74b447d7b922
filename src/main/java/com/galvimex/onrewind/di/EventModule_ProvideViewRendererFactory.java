/*
 * Supplies a ViewRenderer from EventModule.provideViewRenderer, which takes no dependencies. Each
 * get() calls the module method again.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.ui.util.viewrenderer.ViewRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventModule_ProvideViewRendererFactory implements Factory<ViewRenderer> {
  private final EventModule module;

  public EventModule_ProvideViewRendererFactory(EventModule module) {
    this.module = module;
  }

  @Override
  public ViewRenderer get() {
    return provideViewRenderer(module);
  }

  public static EventModule_ProvideViewRendererFactory create(EventModule module) {
    return new EventModule_ProvideViewRendererFactory(module);
  }

  public static ViewRenderer provideViewRenderer(EventModule instance) {
    // A null renderer from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewRenderer());
  }
}
