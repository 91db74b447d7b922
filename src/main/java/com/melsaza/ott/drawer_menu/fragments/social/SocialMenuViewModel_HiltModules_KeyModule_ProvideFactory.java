/*
 * Exposes the constant true from the SocialMenuViewModel key module as a Boolean. One shared
 * factory is created lazily. get boxes the primitive returned by the static provide, which
 * forwards to KeyModule.provide.
 */
package com.melsaza.ott.drawer_menu.fragments.social;

import dagger.internal.Factory;

public final class SocialMenuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SocialMenuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SocialMenuViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SocialMenuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SocialMenuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
