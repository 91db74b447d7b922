package com.melsaza.ott.drawer_menu.fragments.social;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its base BaseFragment is an entry point itself (Hilt_BaseFragment holds the component manager), so only inject() is generated here.
 */
public abstract class Hilt_SocialMenuFragment extends BaseAuthMenuFragment {
  private boolean injected = false;

  Hilt_SocialMenuFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SocialMenuFragment_GeneratedInjector) this.generatedComponent()).injectSocialMenuFragment(UnsafeCasts.<SocialMenuFragment>unsafeCast(this));
    }
  }
}
