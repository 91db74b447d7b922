/*
 * Declares one method that takes an ImageViewerFragment to inject into.
 */
package com.melsaza.ott.image;

public interface ImageViewerFragment_GeneratedInjector {
  void injectImageViewerFragment(ImageViewerFragment imageViewerFragment);
}
