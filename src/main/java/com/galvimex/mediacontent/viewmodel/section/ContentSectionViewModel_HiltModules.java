/*
 * Holds two Dagger modules that register ContentSectionViewModel under the same LazyClassKey in
 * two multibound maps. One map holds the view model binding, typed as ViewModel; the other holds
 * the constant true.
 */
package com.galvimex.mediacontent.viewmodel.section;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ContentSectionViewModel_HiltModules {
  /**
   * Private and empty, so only the nested modules are used.
   */
  private ContentSectionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry reuses the view model's own constructor
     * binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ContentSectionViewModel.class)
    public abstract ViewModel binds(ContentSectionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Puts true into a separate map of Booleans keyed by the same class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ContentSectionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
