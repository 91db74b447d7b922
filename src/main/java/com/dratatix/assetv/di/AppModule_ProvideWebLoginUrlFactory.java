/*
 * Supplies the String from AppModule.INSTANCE.provideWebLoginUrl to the injector, through either
 * get or the static method.
 */
package com.dratatix.assetv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWebLoginUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideWebLoginUrl();
  }

  public static AppModule_ProvideWebLoginUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideWebLoginUrl() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
    // missing URL fails at injection time.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebLoginUrl());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideWebLoginUrlFactory INSTANCE = new AppModule_ProvideWebLoginUrlFactory();
  }
}
