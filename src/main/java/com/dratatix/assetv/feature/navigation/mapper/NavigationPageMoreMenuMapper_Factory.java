/*
 * Supplies NavigationPageMoreMenuMapper instances to Dagger through its no-argument constructor;
 * the stateless factory itself is shared as one lazily created instance.
 */
package com.dratatix.assetv.feature.navigation.mapper;

import dagger.internal.Factory;

public final class NavigationPageMoreMenuMapper_Factory implements Factory<NavigationPageMoreMenuMapper> {
  @Override
  public NavigationPageMoreMenuMapper get() {
    return newInstance();
  }

  public static NavigationPageMoreMenuMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigationPageMoreMenuMapper newInstance() {
    // newInstance is static, so code outside Dagger can build the mapper the same way without a
    // factory object.
    return new NavigationPageMoreMenuMapper();
  }

  private static final class InstanceHolder {
    private static final NavigationPageMoreMenuMapper_Factory INSTANCE = new NavigationPageMoreMenuMapper_Factory();
  }
}
