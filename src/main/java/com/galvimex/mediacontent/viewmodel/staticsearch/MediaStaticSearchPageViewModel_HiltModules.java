/*
 * Holds two Dagger modules that key MediaStaticSearchPageViewModel by class through LazyClassKey.
 * One places the view model, typed as ViewModel, into a map; the other places the constant true
 * under the same key in a map of Booleans.
 */
package com.galvimex.mediacontent.viewmodel.staticsearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaStaticSearchPageViewModel_HiltModules {
  private MediaStaticSearchPageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the view model's own constructor binding for the map value.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MediaStaticSearchPageViewModel.class)
    public abstract ViewModel binds(MediaStaticSearchPageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true for this class key, alongside entries for other view models.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MediaStaticSearchPageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
