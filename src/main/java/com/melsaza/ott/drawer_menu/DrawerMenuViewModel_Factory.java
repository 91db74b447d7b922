/*
 * Supplies DrawerMenuViewModel instances through Dagger's Factory interface: every get call builds
 * a new view model, while create returns one shared factory instance.
 */
package com.melsaza.ott.drawer_menu;

import dagger.internal.Factory;

public final class DrawerMenuViewModel_Factory implements Factory<DrawerMenuViewModel> {
  @Override
  public DrawerMenuViewModel get() {
    return newInstance();
  }

  public static DrawerMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrawerMenuViewModel newInstance() {
    return new DrawerMenuViewModel();
  }

  /**
   * The shared factory is built when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final DrawerMenuViewModel_Factory INSTANCE = new DrawerMenuViewModel_Factory();
  }
}
