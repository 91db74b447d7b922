/*
 * A Dagger Factory that returns the constant true flag for BottomMenuViewModel's KeyModule map
 * entry. get() boxes the boolean from KeyModule.provide(). create() returns one shared instance
 * held in a nested class, which is built only when that class is first touched.
 */
package com.galvimex.bottommenu;

import dagger.internal.Factory;

public final class BottomMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BottomMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BottomMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BottomMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BottomMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
