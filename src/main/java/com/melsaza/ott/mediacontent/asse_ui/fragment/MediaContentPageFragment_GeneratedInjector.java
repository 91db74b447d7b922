/*
 * Declares the single method used to inject dependencies into a MediaContentPageFragment.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment;

public interface MediaContentPageFragment_GeneratedInjector {
  void injectMediaContentPageFragment(MediaContentPageFragment mediaContentPageFragment);
}
