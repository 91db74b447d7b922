/*
 * Declares one method that takes a SocialMenuFragment to inject into.
 */
package com.melsaza.ott.drawer_menu.fragments.social;

public interface SocialMenuFragment_GeneratedInjector {
  void injectSocialMenuFragment(SocialMenuFragment socialMenuFragment);
}
