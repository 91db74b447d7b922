package com.galvimex.web_login.profile;

import com.galvimex.coreui.fragments.BaseContentFragment;
import com.galvimex.web_login.profile.entity.WebProfileEntity;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its base BaseFragment is an entry point itself (Hilt_BaseFragment holds the component manager), so only inject() is generated here.
 */
public abstract class Hilt_ProfileFragment extends BaseContentFragment<WebProfileEntity> {
  private boolean injected = false;

  Hilt_ProfileFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileFragment_GeneratedInjector) this.generatedComponent()).injectProfileFragment(UnsafeCasts.<ProfileFragment>unsafeCast(this));
    }
  }
}
