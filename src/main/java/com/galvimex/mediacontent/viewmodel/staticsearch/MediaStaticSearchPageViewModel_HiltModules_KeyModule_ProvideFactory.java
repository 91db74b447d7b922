/*
 * Presents KeyModule.provide as a Factory of Boolean. create hands back one shared instance that
 * is built lazily on first use.
 */
package com.galvimex.mediacontent.viewmodel.staticsearch;

import dagger.internal.Factory;

public final class MediaStaticSearchPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the boxed form of the constant true on every call.
    return provide();
  }

  public static MediaStaticSearchPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaStaticSearchPageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder happens on first access to INSTANCE, giving one lazily
   * built instance without synchronization code.
   */
  private static final class InstanceHolder {
    private static final MediaStaticSearchPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaStaticSearchPageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
