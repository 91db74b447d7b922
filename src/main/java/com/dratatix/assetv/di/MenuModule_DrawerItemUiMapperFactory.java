/*
 * Supplies a DrawerMenuItemUiMapper from MenuModule.INSTANCE.drawerItemUiMapper to the injector,
 * and needs no inputs.
 */
package com.dratatix.assetv.di;

import com.melsaza.ott.drawer_menu.mapper.DrawerMenuItemUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_DrawerItemUiMapperFactory implements Factory<DrawerMenuItemUiMapper> {
  @Override
  public DrawerMenuItemUiMapper get() {
    return drawerItemUiMapper();
  }

  public static MenuModule_DrawerItemUiMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * This can be called without a factory instance, and it applies the same null check as get,
   * which delegates here.
   */
  public static DrawerMenuItemUiMapper drawerItemUiMapper() {
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.drawerItemUiMapper());
  }

  /**
   * A lazy holder: the instance exists only once create is first called.
   */
  private static final class InstanceHolder {
    private static final MenuModule_DrawerItemUiMapperFactory INSTANCE = new MenuModule_DrawerItemUiMapperFactory();
  }
}
