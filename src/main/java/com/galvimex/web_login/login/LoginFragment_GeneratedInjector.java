package com.galvimex.web_login.login;

/**
 * Implemented by FragmentC, so a LoginFragment can receive injected members.
 */
public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
