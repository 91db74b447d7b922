package com.galvimex.web_login.logout;

import com.galvimex.coreui.fragments.BaseFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its base BaseFragment is an entry point itself (Hilt_BaseFragment holds the component manager), so only inject() is generated here.
 */
public abstract class Hilt_LogoutFragment extends BaseFragment {
  private boolean injected = false;

  Hilt_LogoutFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LogoutFragment_GeneratedInjector) this.generatedComponent()).injectLogoutFragment(UnsafeCasts.<LogoutFragment>unsafeCast(this));
    }
  }
}
