/*
 * Dagger factory for the custom interceptors holder. get() goes through the static helper, which
 * calls AppModule each time.
 */
package com.galvimex.onrewind.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps AppModule's custom interceptors in a new holder on every get().
 */
public final class AppModule_CustomInterceptorsFactory implements Factory<CustomInterceptorsHolder> {
  private final AppModule module;

  public AppModule_CustomInterceptorsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CustomInterceptorsHolder get() {
    return customInterceptors(module);
  }

  public static AppModule_CustomInterceptorsFactory create(AppModule module) {
    return new AppModule_CustomInterceptorsFactory(module);
  }

  public static CustomInterceptorsHolder customInterceptors(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so injected
    // code never receives null.
    return Preconditions.checkNotNullFromProvides(instance.customInterceptors());
  }
}
