/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so get always yields the marker value
 * true; create returns one lazily held shared instance.
 */
package com.melsaza.ott.drawer_menu;

import dagger.internal.Factory;

public final class DrawerMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to satisfy Factory<Boolean>.
    return provide();
  }

  public static DrawerMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrawerMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DrawerMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawerMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
