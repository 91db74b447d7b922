package com.galvimex.coreui.fragments;

/**
 * Generated entry point for injection of {@link BaseFragment}.
 */
public interface BaseFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected fields in place; nothing is returned.
   */
  void injectBaseFragment(BaseFragment baseFragment);
}
