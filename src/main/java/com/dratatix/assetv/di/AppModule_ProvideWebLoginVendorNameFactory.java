/*
 * Supplies the String from AppModule.INSTANCE.provideWebLoginVendorName; get and the static method
 * take the same path.
 */
package com.dratatix.assetv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWebLoginVendorNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideWebLoginVendorName();
  }

  public static AppModule_ProvideWebLoginVendorNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideWebLoginVendorName() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebLoginVendorName());
  }

  /**
   * The instance is created on first access to this holder, so create always returns the same
   * field-less instance.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideWebLoginVendorNameFactory INSTANCE = new AppModule_ProvideWebLoginVendorNameFactory();
  }
}
