/*
 * Declares one method that injects dependencies into a given DrawerMenuFragment.
 */
package com.melsaza.ott.drawer_menu;

public interface DrawerMenuFragment_GeneratedInjector {
  void injectDrawerMenuFragment(DrawerMenuFragment drawerMenuFragment);
}
