/*
 * Exposes EventFragmentViewModel's KeyModule entry as a Dagger factory. get() and provide() both
 * delegate to KeyModule.provide(), and create() always returns one shared instance.
 */
package com.galvimex.video_playback;

import dagger.internal.Factory;

public final class EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventFragmentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises this holder class on the first create() call, so the single instance is
     * built lazily and only once.
     */
    private static final EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
