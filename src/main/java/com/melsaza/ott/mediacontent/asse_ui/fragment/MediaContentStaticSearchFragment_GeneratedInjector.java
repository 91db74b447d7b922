/*
 * Declares the single method that delivers injected dependencies to a
 * MediaContentStaticSearchFragment.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment;

public interface MediaContentStaticSearchFragment_GeneratedInjector {
  void injectMediaContentStaticSearchFragment(MediaContentStaticSearchFragment mediaContentStaticSearchFragment);
}
