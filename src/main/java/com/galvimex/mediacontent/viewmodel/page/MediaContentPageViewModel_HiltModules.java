/*
 * Registers MediaContentPageViewModel with Hilt's view-model maps through two Dagger modules keyed
 * by the same class. KeyModule contributes a true marker for the class. BindsModule maps that key
 * to the view model, bound as a ViewModel.
 */
package com.galvimex.mediacontent.viewmodel.page;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaContentPageViewModel_HiltModules {
    private MediaContentPageViewModel_HiltModules() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(MediaContentPageViewModel.class)
        public static boolean provide() {
            // The value true only records that the class key exists.
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * This uses the same LazyClassKey as KeyModule, so the marker and the binding refer to one
         * entry.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MediaContentPageViewModel.class)
        public abstract ViewModel binds(MediaContentPageViewModel viewModel);
    }
}
