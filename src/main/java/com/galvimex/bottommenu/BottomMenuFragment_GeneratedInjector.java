/*
 * Declares the one callback through which a BottomMenuFragment receives its injected dependencies.
 */
package com.galvimex.bottommenu;

public interface BottomMenuFragment_GeneratedInjector {
  void injectBottomMenuFragment(BottomMenuFragment bottomMenuFragment);
}
