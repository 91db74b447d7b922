package com.melsaza.ott.mediacontent.asse_ui.fragment;

import com.galvimex.mediacontent.viewmodel.section.ContentSectionViewModel;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its base class extends BaseFragment, an entry point itself (Hilt_BaseFragment holds the component manager), so only inject() is generated here.
 */
public abstract class Hilt_MediaContentSectionDetailFragment extends BaseSectionContentFragment<ContentSectionViewModel> {
  private boolean injected = false;

  Hilt_MediaContentSectionDetailFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MediaContentSectionDetailFragment_GeneratedInjector) this.generatedComponent()).injectMediaContentSectionDetailFragment(UnsafeCasts.<MediaContentSectionDetailFragment>unsafeCast(this));
    }
  }
}
