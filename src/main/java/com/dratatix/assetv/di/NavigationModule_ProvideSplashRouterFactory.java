/*
 * Supplies a SplashRouter from NavigationModule.INSTANCE.provideSplashRouter and takes no inputs.
 */
package com.dratatix.assetv.di;

import com.galvimex.ott.navigation.router.splash.SplashRouter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationModule_ProvideSplashRouterFactory implements Factory<SplashRouter> {
  @Override
  public SplashRouter get() {
    return provideSplashRouter();
  }

  public static NavigationModule_ProvideSplashRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SplashRouter provideSplashRouter() {
    // Throws NullPointerException if the module returns null, so a missing router fails at
    // injection rather than at first navigation.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideSplashRouter());
  }

  /**
   * Created once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final NavigationModule_ProvideSplashRouterFactory INSTANCE = new NavigationModule_ProvideSplashRouterFactory();
  }
}
