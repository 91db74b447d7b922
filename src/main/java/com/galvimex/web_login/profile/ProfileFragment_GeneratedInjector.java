/*
 * Declares the inject method that FragmentC implements for ProfileFragment.
 */
package com.galvimex.web_login.profile;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
