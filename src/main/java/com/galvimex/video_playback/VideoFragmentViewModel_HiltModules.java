/*
 * Registers VideoFragmentViewModel with Hilt's view-model maps. KeyModule adds its class key to a
 * boolean map, and BindsModule maps the same key to the view model as a ViewModel.
 */
package com.galvimex.video_playback;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class VideoFragmentViewModel_HiltModules {
  private VideoFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(VideoFragmentViewModel.class)
    public static boolean provide() {
      // Always true; Hilt only looks at whether the class key is present.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(VideoFragmentViewModel.class)
    public abstract ViewModel binds(VideoFragmentViewModel vm);
  }
}
