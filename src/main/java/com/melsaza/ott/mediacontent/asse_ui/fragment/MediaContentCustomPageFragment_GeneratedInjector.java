/*
 * Declares the one callback through which a MediaContentCustomPageFragment receives its injected
 * dependencies.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment;

public interface MediaContentCustomPageFragment_GeneratedInjector {
  void injectMediaContentCustomPageFragment(MediaContentCustomPageFragment mediaContentCustomPageFragment);
}
