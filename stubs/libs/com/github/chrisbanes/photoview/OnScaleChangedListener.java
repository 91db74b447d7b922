// Stands in for the unavailable PhotoView 2.x library (com.github.chrisbanes.photoview):
// only the members the app calls.
package com.github.chrisbanes.photoview;

/** Called each time the zoom of a {@link PhotoView} changes. */
public interface OnScaleChangedListener {
  /**
   * @param scaleFactor the factor applied by this change (not the total scale)
   * @param focusX x of the zoom centre, in view coordinates
   * @param focusY y of the zoom centre, in view coordinates
   */
  void onScaleChange(float scaleFactor, float focusX, float focusY);
}
