/*
 * Supplies a PlayerOrientationManager built by EventModule.providePlayerOrientationManager from
 * SdkCustomizationSettings. The settings arrive through a provider and are handed straight to the
 * module method.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.SdkCustomizationSettings;
import com.galvimex.onrewind.domain.orientation.PlayerOrientationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventModule_ProvidePlayerOrientationManagerFactory
    implements Factory<PlayerOrientationManager> {
  private final EventModule module;

  private final Provider<SdkCustomizationSettings> customizationSettingsProvider;

  public EventModule_ProvidePlayerOrientationManagerFactory(
      EventModule module, Provider<SdkCustomizationSettings> customizationSettingsProvider) {
    this.module = module;
    this.customizationSettingsProvider = customizationSettingsProvider;
  }

  @Override
  public PlayerOrientationManager get() {
    // Settings are read from the provider when get() runs, so a manager built later gets whatever
    // settings object the provider returns then, not one captured at construction.
    return providePlayerOrientationManager(module, customizationSettingsProvider.get());
  }

  public static EventModule_ProvidePlayerOrientationManagerFactory create(
      EventModule module, Provider<SdkCustomizationSettings> customizationSettingsProvider) {
    return new EventModule_ProvidePlayerOrientationManagerFactory(
        module, customizationSettingsProvider);
  }

  public static PlayerOrientationManager providePlayerOrientationManager(
      EventModule instance, SdkCustomizationSettings customizationSettings) {
    // A null manager from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.providePlayerOrientationManager(customizationSettings));
  }
}
