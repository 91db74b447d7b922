/*
 * Dagger factory for the background CoroutineDispatcher. get() and the static provideBgDispatcher
 * both ask CoreModule.INSTANCE each time and fail with a NullPointerException if it returns null.
 */
package com.galvimex.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoreModule_ProvideBgDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideBgDispatcher();
  }

  public static CoreModule_ProvideBgDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideBgDispatcher() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideBgDispatcher());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which the JVM does once, on the first create()
     * call.
     */
    private static final CoreModule_ProvideBgDispatcherFactory INSTANCE = new CoreModule_ProvideBgDispatcherFactory();
  }
}
