/*
 * Registers MainNavigationViewModel with Hilt's view-model maps. KeyModule puts its class key into
 * a map of booleans, and BindsModule puts the instance under the same key into a ViewModel map.
 */
package com.galvimex.ott.navigation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MainNavigationViewModel_HiltModules {
  private MainNavigationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MainNavigationViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the class key in the map carries meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MainNavigationViewModel.class)
    public abstract ViewModel binds(MainNavigationViewModel vm);
  }
}
