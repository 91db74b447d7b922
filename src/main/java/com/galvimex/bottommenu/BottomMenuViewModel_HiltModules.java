/*
 * Registers BottomMenuViewModel in two Dagger map multibindings, both keyed lazily by its class.
 * BindsModule exposes the instance under the ViewModel type, and KeyModule adds a true flag under
 * the same key.
 */
package com.galvimex.bottommenu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BottomMenuViewModel_HiltModules {
  private BottomMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BottomMenuViewModel.class)
    public abstract ViewModel binds(BottomMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BottomMenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
