/*
 * Supplies a PageIdToMenuItemIdMapper from NavigationModule.INSTANCE.providePageToMenuMapper. The
 * factory holds no state, so create returns the same instance every time.
 */
package com.dratatix.assetv.di;

import com.galvimex.ott.navigation.PageIdToMenuItemIdMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvidePageToMenuMapperFactory implements Factory<PageIdToMenuItemIdMapper> {
  @Override
  public PageIdToMenuItemIdMapper get() {
    return providePageToMenuMapper();
  }

  public static NavigationModule_ProvidePageToMenuMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The static path for direct callers; a null from the module throws NullPointerException before
   * it can be injected.
   */
  public static PageIdToMenuItemIdMapper providePageToMenuMapper() {
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.providePageToMenuMapper());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_ProvidePageToMenuMapperFactory INSTANCE = new NavigationModule_ProvidePageToMenuMapperFactory();
  }
}
