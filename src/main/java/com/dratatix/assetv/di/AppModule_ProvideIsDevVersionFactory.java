/*
 * Passes AppModule.INSTANCE.provideIsDevVersion to the injector as a Boolean; get autoboxes the
 * primitive result.
 */
package com.dratatix.assetv.di;

import dagger.internal.Factory;

public final class AppModule_ProvideIsDevVersionFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideIsDevVersion();
  }

  public static AppModule_ProvideIsDevVersionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * There is no null check here, because a primitive boolean can never be null.
   */
  public static boolean provideIsDevVersion() {
    return AppModule.INSTANCE.provideIsDevVersion();
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideIsDevVersionFactory INSTANCE = new AppModule_ProvideIsDevVersionFactory();
  }
}
