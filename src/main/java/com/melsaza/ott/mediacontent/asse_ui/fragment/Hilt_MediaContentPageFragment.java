package com.melsaza.ott.mediacontent.asse_ui.fragment;

import com.galvimex.mediacontent.viewmodel.page.MediaContentPageViewModel;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its base class extends BaseFragment, an entry point itself (Hilt_BaseFragment holds the component manager), so only inject() is generated here.
 */
public abstract class Hilt_MediaContentPageFragment extends MediaContentDraftFragment<MediaContentPageViewModel> {
  private boolean injected = false;

  Hilt_MediaContentPageFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MediaContentPageFragment_GeneratedInjector) this.generatedComponent()).injectMediaContentPageFragment(UnsafeCasts.<MediaContentPageFragment>unsafeCast(this));
    }
  }
}
