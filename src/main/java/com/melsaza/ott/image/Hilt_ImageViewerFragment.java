package com.melsaza.ott.image;

import com.melsaza.ott.image.entity.ImageViewerUi;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its base ViewModelFragment extends BaseFragment, an entry point itself (Hilt_BaseFragment holds the component manager), so only inject() is generated here.
 */
public abstract class Hilt_ImageViewerFragment extends ViewModelFragment<ImageViewerUi, ImageViewerViewModel> {
  private boolean injected = false;

  Hilt_ImageViewerFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ImageViewerFragment_GeneratedInjector) this.generatedComponent()).injectImageViewerFragment(UnsafeCasts.<ImageViewerFragment>unsafeCast(this));
    }
  }
}
