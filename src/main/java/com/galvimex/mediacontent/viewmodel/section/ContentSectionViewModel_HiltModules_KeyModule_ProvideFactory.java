/*
 * Wraps KeyModule.provide as a Factory of Boolean. create always returns one shared instance,
 * built on first use through the holder class.
 */
package com.galvimex.mediacontent.viewmodel.section;

import dagger.internal.Factory;

public final class ContentSectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true on each call.
    return provide();
  }

  public static ContentSectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContentSectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only when create first reads INSTANCE, so the single instance
   * is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ContentSectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentSectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
