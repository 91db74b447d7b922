/*
 * Dagger factory that serves SdkCustomizationSettings by calling AppModule through the static
 * helper.
 */
package com.galvimex.onrewind.di;

import com.galvimex.onrewind.SdkCustomizationSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the customization settings held by AppModule; nothing is cached here.
 */
public final class AppModule_ProvideSdkCustomizationFactory implements Factory<SdkCustomizationSettings> {
  private final AppModule module;

  public AppModule_ProvideSdkCustomizationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SdkCustomizationSettings get() {
    // Each call asks the module again; this factory stores no value between calls.
    return provideSdkCustomization(module);
  }

  public static AppModule_ProvideSdkCustomizationFactory create(AppModule module) {
    return new AppModule_ProvideSdkCustomizationFactory(module);
  }

  public static SdkCustomizationSettings provideSdkCustomization(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException when provideSdkCustomization returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideSdkCustomization());
  }
}
