/*
 * Declares the hook through which a Dagger component injects the dependencies of a
 * MoreMenuFragment.
 */
package com.dratatix.assetv.feature.bottommenu.more;

public interface MoreMenuFragment_GeneratedInjector {
  void injectMoreMenuFragment(MoreMenuFragment moreMenuFragment);
}
