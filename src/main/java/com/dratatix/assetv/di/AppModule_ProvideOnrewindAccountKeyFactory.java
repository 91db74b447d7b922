/*
 * Supplies the String from AppModule.INSTANCE.provideOnrewindAccountKey to the injector; create
 * returns one shared instance that holds no state.
 */
package com.dratatix.assetv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideOnrewindAccountKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideOnrewindAccountKey();
  }

  public static AppModule_ProvideOnrewindAccountKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method is static so callers can get the value without a factory; a null from the module
   * throws NullPointerException here.
   */
  public static String provideOnrewindAccountKey() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOnrewindAccountKey());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideOnrewindAccountKeyFactory INSTANCE = new AppModule_ProvideOnrewindAccountKeyFactory();
  }
}
