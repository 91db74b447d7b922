/*
 * Declares the inject method that FragmentC implements for LogoutFragment.
 */
package com.galvimex.web_login.logout;

public interface LogoutFragment_GeneratedInjector {
  void injectLogoutFragment(LogoutFragment logoutFragment);
}
