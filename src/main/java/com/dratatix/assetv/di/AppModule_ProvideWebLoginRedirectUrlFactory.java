/*
 * Supplies the String from AppModule.INSTANCE.provideWebLoginRedirectUrl. Nothing is cached in
 * this factory, so each get call reaches the module method again.
 */
package com.dratatix.assetv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideWebLoginRedirectUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideWebLoginRedirectUrl();
  }

  public static AppModule_ProvideWebLoginRedirectUrlFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from the module is turned into a NullPointerException instead of being injected.
   */
  public static String provideWebLoginRedirectUrl() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWebLoginRedirectUrl());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideWebLoginRedirectUrlFactory INSTANCE = new AppModule_ProvideWebLoginRedirectUrlFactory();
  }
}
