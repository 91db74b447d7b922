/*
 * Declares the hook a Hilt component implements to fill SplashActivity's injected fields.
 */
package com.galvimex.ott.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
