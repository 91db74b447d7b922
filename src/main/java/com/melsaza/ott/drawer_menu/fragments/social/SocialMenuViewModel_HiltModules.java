/*
 * Registers SocialMenuViewModel under its class key in two maps. BindsModule binds the view model
 * itself into a map of ViewModel values. KeyModule puts the constant true into a boolean map under
 * the same class key, so the class appears as a known key.
 */
package com.melsaza.ott.drawer_menu.fragments.social;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SocialMenuViewModel_HiltModules {
  private SocialMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SocialMenuViewModel.class)
    public abstract ViewModel binds(SocialMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SocialMenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
