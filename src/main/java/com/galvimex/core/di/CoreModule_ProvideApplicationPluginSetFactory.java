/*
 * Dagger factory that supplies the application plugin set by calling CoreModule.INSTANCE on every
 * get(), with no caching of its own, and rejects a null result through checkNotNullFromProvides.
 * create() returns a single shared instance held in a nested class.
 */
package com.galvimex.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideApplicationPluginSetFactory implements Factory<Set<ApplicationPlugin>> {
  @Override
  public Set<ApplicationPlugin> get() {
    return provideApplicationPluginSet();
  }

  public static CoreModule_ProvideApplicationPluginSetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<ApplicationPlugin> provideApplicationPluginSet() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideApplicationPluginSet());
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvideApplicationPluginSetFactory INSTANCE = new CoreModule_ProvideApplicationPluginSetFactory();
  }
}
