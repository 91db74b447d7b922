package com.galvimex.video_playback;

import com.galvimex.video_playback.entity.VodUI;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 * Its base BaseFragment is an entry point itself (Hilt_BaseFragment holds the component manager), so only inject() is generated here.
 */
public abstract class Hilt_VideoFragment extends AbstractVideoFragment<VodUI> {
  private boolean injected = false;

  Hilt_VideoFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((VideoFragment_GeneratedInjector) this.generatedComponent()).injectVideoFragment(UnsafeCasts.<VideoFragment>unsafeCast(this));
    }
  }
}
