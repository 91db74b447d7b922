/*
 * Hands the injector the String from AppModule.INSTANCE.provideApolloAuthKey, and throws a
 * NullPointerException if that value is null.
 */
package com.dratatix.assetv.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApolloAuthKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideApolloAuthKey();
  }

  public static AppModule_ProvideApolloAuthKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideApolloAuthKey() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApolloAuthKey());
  }

  /**
   * The instance is built on the first create call. JVM class initialisation makes that happen
   * once and thread-safely, so every caller shares one factory that has no fields.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideApolloAuthKeyFactory INSTANCE = new AppModule_ProvideApolloAuthKeyFactory();
  }
}
