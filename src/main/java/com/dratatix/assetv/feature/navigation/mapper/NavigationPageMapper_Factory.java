/*
 * Supplies NavigationPageMapper instances to Dagger through its no-argument constructor; the
 * factory holds no state and is shared as one lazily created instance.
 */
package com.dratatix.assetv.feature.navigation.mapper;

import dagger.internal.Factory;

public final class NavigationPageMapper_Factory implements Factory<NavigationPageMapper> {
  @Override
  public NavigationPageMapper get() {
    // Every get() builds a fresh mapper, since nothing is cached here.
    return newInstance();
  }

  public static NavigationPageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationPageMapper newInstance() {
    return new NavigationPageMapper();
  }

  private static final class InstanceHolder {
    private static final NavigationPageMapper_Factory INSTANCE = new NavigationPageMapper_Factory();
  }
}
