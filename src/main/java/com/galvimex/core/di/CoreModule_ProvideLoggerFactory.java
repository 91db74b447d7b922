/*
 * Dagger factory for the AppLogger. get() forwards to the static provideLogger, which calls
 * CoreModule.INSTANCE.provideLogger() on each call and throws if the module returns null.
 */
package com.galvimex.core.di;

import com.galvimex.core.logger.AppLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideLoggerFactory implements Factory<AppLogger> {
  @Override
  public AppLogger get() {
    return provideLogger();
  }

  // Returns the one shared factory, which holds no state.
  public static CoreModule_ProvideLoggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLogger provideLogger() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideLogger());
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvideLoggerFactory INSTANCE = new CoreModule_ProvideLoggerFactory();
  }
}
