/*
 * Dagger factory that serves the analytics manager by asking AppModule through the static helper.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.analytics.OnRewindAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the SDK-wide analytics manager held by AppModule.
 */
public final class AppModule_ProvideAnalyticsManagerFactory implements Factory<OnRewindAnalyticsManager> {
  private final AppModule module;

  public AppModule_ProvideAnalyticsManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OnRewindAnalyticsManager get() {
    // The module is asked again on every call; this factory stores nothing.
    return provideAnalyticsManager(module);
  }

  public static AppModule_ProvideAnalyticsManagerFactory create(AppModule module) {
    return new AppModule_ProvideAnalyticsManagerFactory(module);
  }

  public static OnRewindAnalyticsManager provideAnalyticsManager(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if provideAnalyticsManager returns
    // null, so consumers never get a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsManager());
  }
}
