/*
 * Fills SplashActivity's splashRouter field. injectMembers draws one SplashRouter from the
 * provider and hands it to the static injectSplashRouter, which assigns it to the activity.
 */
package com.galvimex.ott.splash;

import com.galvimex.ott.navigation.router.splash.SplashRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashRouter> splashRouterProvider;

  public SplashActivity_MembersInjector(Provider<SplashRouter> splashRouterProvider) {
    this.splashRouterProvider = splashRouterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashRouter> splashRouterProvider) {
    return new SplashActivity_MembersInjector(splashRouterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSplashRouter(instance, splashRouterProvider.get());
  }

  public static void injectSplashRouter(SplashActivity instance, SplashRouter splashRouter) {
    // This is a direct assignment with no check on the value, so the field cannot be private and
    // any router already set is overwritten.
    instance.splashRouter = splashRouter;
  }
}
