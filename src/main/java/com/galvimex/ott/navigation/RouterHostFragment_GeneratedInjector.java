/*
 * Declares the hook a Hilt component implements to fill RouterHostFragment's injected fields.
 */
package com.galvimex.ott.navigation;

public interface RouterHostFragment_GeneratedInjector {
  void injectRouterHostFragment(RouterHostFragment routerHostFragment);
}
