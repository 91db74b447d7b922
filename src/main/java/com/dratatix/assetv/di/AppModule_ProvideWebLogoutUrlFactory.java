/*
 * Supplies the String from AppModule.INSTANCE.provideWebLogoutUrl to the injector, and fails with
 * NullPointerException on null.
 */
package com.dratatix.assetv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWebLogoutUrlFactory implements Factory<String> {
  @Override
  public String get() {
    // The result is not cached, so each get calls the module again.
    return provideWebLogoutUrl();
  }

  public static AppModule_ProvideWebLogoutUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideWebLogoutUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebLogoutUrl());
  }

  /**
   * One shared instance is enough because the factory holds no fields.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideWebLogoutUrlFactory INSTANCE = new AppModule_ProvideWebLogoutUrlFactory();
  }
}
