/*
 * Registers DrawerMenuViewModel in Dagger's multibinding maps, keyed by its class. KeyModule adds
 * a true marker entry, and BindsModule maps the same key to the view model as a ViewModel.
 */
package com.melsaza.ott.drawer_menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DrawerMenuViewModel_HiltModules {
  /**
   * The private constructor keeps the outer holder class from being instantiated.
   */
  private DrawerMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DrawerMenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DrawerMenuViewModel.class)
    public abstract ViewModel binds(DrawerMenuViewModel vm);
  }
}
