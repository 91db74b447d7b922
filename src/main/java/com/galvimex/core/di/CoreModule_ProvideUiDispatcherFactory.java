/*
 * Dagger factory for the MainCoroutineDispatcher. Each get() calls the static provideUiDispatcher,
 * which takes the value from CoreModule.INSTANCE and throws NullPointerException on null.
 */
package com.galvimex.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.MainCoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideUiDispatcherFactory implements Factory<MainCoroutineDispatcher> {
  @Override
  public MainCoroutineDispatcher get() {
    return provideUiDispatcher();
  }

  public static CoreModule_ProvideUiDispatcherFactory create() {
    // Stateless, so one instance, created lazily through the holder class, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static MainCoroutineDispatcher provideUiDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideUiDispatcher());
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvideUiDispatcherFactory INSTANCE = new CoreModule_ProvideUiDispatcherFactory();
  }
}
