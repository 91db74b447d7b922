package com.melsaza.ott.drawer_menu.fragments.menu;

import com.galvimex.coreui.fragments.BaseRecyclerFragment;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its base BaseRecyclerFragment extends BaseFragment, an entry point itself (Hilt_BaseFragment holds the component manager), so only inject() is generated here.
 */
public abstract class Hilt_MenuFragment extends BaseRecyclerFragment {
  private boolean injected = false;

  Hilt_MenuFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MenuFragment_GeneratedInjector) this.generatedComponent()).injectMenuFragment(UnsafeCasts.<MenuFragment>unsafeCast(this));
    }
  }
}
