/*
 * Puts MediaContentLoginViewModel into two Dagger map multibindings, both keyed lazily by its
 * class. BindsModule contributes the instance as a ViewModel, and KeyModule contributes a true
 * flag under the matching key.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaContentLoginViewModel_HiltModules {
  private MediaContentLoginViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MediaContentLoginViewModel.class)
    public abstract ViewModel binds(MediaContentLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MediaContentLoginViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
