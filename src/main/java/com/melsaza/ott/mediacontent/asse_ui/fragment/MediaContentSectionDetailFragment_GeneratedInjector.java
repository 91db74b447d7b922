/*
 * Declares the one callback through which a MediaContentSectionDetailFragment receives its
 * injected dependencies.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment;

public interface MediaContentSectionDetailFragment_GeneratedInjector {
  void injectMediaContentSectionDetailFragment(MediaContentSectionDetailFragment mediaContentSectionDetailFragment);
}
