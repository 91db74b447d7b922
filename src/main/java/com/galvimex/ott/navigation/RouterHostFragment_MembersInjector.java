/*
 * Fills RouterHostFragment's routerPool field. injectMembers takes one RouterPool from the
 * provider and passes it to the static injectRouterPool, which writes the field directly.
 */
package com.galvimex.ott.navigation;

import com.galvimex.ott.navigation.router.RouterPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouterHostFragment_MembersInjector implements MembersInjector<RouterHostFragment> {
  private final Provider<RouterPool> routerPoolProvider;

  public RouterHostFragment_MembersInjector(Provider<RouterPool> routerPoolProvider) {
    this.routerPoolProvider = routerPoolProvider;
  }

  public static MembersInjector<RouterHostFragment> create(
      Provider<RouterPool> routerPoolProvider) {
    return new RouterHostFragment_MembersInjector(routerPoolProvider);
  }

  @Override
  public void injectMembers(RouterHostFragment instance) {
    injectRouterPool(instance, routerPoolProvider.get());
  }

  public static void injectRouterPool(RouterHostFragment instance, RouterPool routerPool) {
    // This is a direct field write, so routerPool cannot be private to the fragment, and any value
    // already set is replaced.
    instance.routerPool = routerPool;
  }
}
