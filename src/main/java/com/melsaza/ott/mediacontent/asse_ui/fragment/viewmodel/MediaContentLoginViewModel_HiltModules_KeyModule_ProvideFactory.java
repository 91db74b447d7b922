/*
 * A Dagger Factory that returns the constant true flag for MediaContentLoginViewModel's KeyModule
 * map entry. create() hands out one shared instance from a nested holder class, built on first
 * access. get() boxes the boolean returned by KeyModule.provide().
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel;

import dagger.internal.Factory;

public final class MediaContentLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MediaContentLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MediaContentLoginViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MediaContentLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaContentLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
