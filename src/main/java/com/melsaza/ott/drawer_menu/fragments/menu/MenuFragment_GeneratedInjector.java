/*
 * Declares one method that takes a MenuFragment to inject into.
 */
package com.melsaza.ott.drawer_menu.fragments.menu;

public interface MenuFragment_GeneratedInjector {
  void injectMenuFragment(MenuFragment menuFragment);
}
