/*
 * Supplies a RouterPool from NavigationModule.INSTANCE.provideRouterPool to the injector, with a
 * null check, through one shared factory.
 */
package com.dratatix.assetv.di;

import com.galvimex.ott.navigation.router.RouterPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideRouterPoolFactory implements Factory<RouterPool> {
  @Override
  public RouterPool get() {
    // Each get calls the module again, so any sharing of one RouterPool has to come from the
    // module or from the component.
    return provideRouterPool();
  }

  public static NavigationModule_ProvideRouterPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RouterPool provideRouterPool() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideRouterPool());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_ProvideRouterPoolFactory INSTANCE = new NavigationModule_ProvideRouterPoolFactory();
  }
}
