/*
 * Sets five dependencies on an OnRewindPlayerFragment after the fragment exists, taking each from
 * a Provider held since construction. injectMembers asks each provider for a value in turn and
 * passes it to a static method that writes the matching field. Those static methods can also be
 * used on their own. The fragment's iconStorage, orientationManager, viewRenderer,
 * sdkCustomizationSettings and analytics fields must stay reachable from this package under those
 * exact names.
 */
package com.galvimex.onrewind.ui;

import com.galvimex.onrewind.SdkCustomizationSettings;
import com.galvimex.onrewind.analytics.OnRewindAnalytics;
import com.galvimex.onrewind.domain.orientation.PlayerOrientationManager;
import com.galvimex.onrewind.mediacontroller.IconStorage;
import com.galvimex.onrewind.ui.util.viewrenderer.ViewRenderer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnRewindPlayerFragment_MembersInjector implements MembersInjector<OnRewindPlayerFragment> {
  private final Provider<IconStorage> iconStorageProvider;

  private final Provider<PlayerOrientationManager> orientationManagerProvider;

  private final Provider<ViewRenderer> viewRendererProvider;

  private final Provider<SdkCustomizationSettings> sdkCustomizationSettingsProvider;

  private final Provider<OnRewindAnalytics> analyticsProvider;

  /**
   * Providers are kept unused until injectMembers runs; a null provider is only noticed there, as
   * a NullPointerException.
   */
  public OnRewindPlayerFragment_MembersInjector(Provider<IconStorage> iconStorageProvider,
      Provider<PlayerOrientationManager> orientationManagerProvider,
      Provider<ViewRenderer> viewRendererProvider,
      Provider<SdkCustomizationSettings> sdkCustomizationSettingsProvider,
      Provider<OnRewindAnalytics> analyticsProvider) {
    this.iconStorageProvider = iconStorageProvider;
    this.orientationManagerProvider = orientationManagerProvider;
    this.viewRendererProvider = viewRendererProvider;
    this.sdkCustomizationSettingsProvider = sdkCustomizationSettingsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<OnRewindPlayerFragment> create(
      Provider<IconStorage> iconStorageProvider,
      Provider<PlayerOrientationManager> orientationManagerProvider,
      Provider<ViewRenderer> viewRendererProvider,
      Provider<SdkCustomizationSettings> sdkCustomizationSettingsProvider,
      Provider<OnRewindAnalytics> analyticsProvider) {
    return new OnRewindPlayerFragment_MembersInjector(iconStorageProvider, orientationManagerProvider, viewRendererProvider, sdkCustomizationSettingsProvider, analyticsProvider);
  }

  /**
   * Each call asks all five providers again and overwrites the fields in this order. An exception
   * from one provider leaves the fields after it untouched.
   */
  @Override
  public void injectMembers(OnRewindPlayerFragment instance) {
    injectIconStorage(instance, iconStorageProvider.get());
    injectOrientationManager(instance, orientationManagerProvider.get());
    injectViewRenderer(instance, viewRendererProvider.get());
    injectSdkCustomizationSettings(instance, sdkCustomizationSettingsProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * A direct assignment with no null check, replacing any earlier value.
   */
  public static void injectIconStorage(OnRewindPlayerFragment instance, IconStorage iconStorage) {
    instance.iconStorage = iconStorage;
  }

  public static void injectOrientationManager(OnRewindPlayerFragment instance,
      PlayerOrientationManager orientationManager) {
    instance.orientationManager = orientationManager;
  }

  public static void injectViewRenderer(OnRewindPlayerFragment instance, ViewRenderer viewRenderer) {
    instance.viewRenderer = viewRenderer;
  }

  public static void injectSdkCustomizationSettings(OnRewindPlayerFragment instance,
      SdkCustomizationSettings sdkCustomizationSettings) {
    // Whatever settings object the provider returned is stored as the same reference; this method
    // neither reads nor inspects it.
    instance.sdkCustomizationSettings = sdkCustomizationSettings;
  }

  public static void injectAnalytics(OnRewindPlayerFragment instance, OnRewindAnalytics analytics) {
    instance.analytics = analytics;
  }
}
