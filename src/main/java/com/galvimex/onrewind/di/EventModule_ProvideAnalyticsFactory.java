/*
 * Builds an OnRewindAnalytics for Dagger by taking an OnRewindAnalyticsManager from its provider
 * and passing it to EventModule.provideAnalytics. The factory stores only the module and the
 * provider it was given and keeps no result, so every get() runs the module method again.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.analytics.OnRewindAnalytics;
import com.galvimex.onrewind.analytics.OnRewindAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvideAnalyticsFactory implements Factory<OnRewindAnalytics> {
  private final EventModule module;

  private final Provider<OnRewindAnalyticsManager> analyticsManagerProvider;

  public EventModule_ProvideAnalyticsFactory(
      EventModule module, Provider<OnRewindAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public OnRewindAnalytics get() {
    return provideAnalytics(module, analyticsManagerProvider.get());
  }

  public static EventModule_ProvideAnalyticsFactory create(
      EventModule module, Provider<OnRewindAnalyticsManager> analyticsManagerProvider) {
    return new EventModule_ProvideAnalyticsFactory(module, analyticsManagerProvider);
  }

  public static OnRewindAnalytics provideAnalytics(
      EventModule instance, OnRewindAnalyticsManager analyticsManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null never reaches a caller through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(analyticsManager));
  }
}
