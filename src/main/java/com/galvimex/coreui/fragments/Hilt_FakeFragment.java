package com.galvimex.coreui.fragments;

import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its base ChasseurFragment extends BaseFragment, an entry point itself (Hilt_BaseFragment holds the component manager), so only inject() is generated here.
 */
public abstract class Hilt_FakeFragment extends ChasseurFragment {
  private boolean injected = false;

  Hilt_FakeFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FakeFragment_GeneratedInjector) this.generatedComponent()).injectFakeFragment(UnsafeCasts.<FakeFragment>unsafeCast(this));
    }
  }
}
