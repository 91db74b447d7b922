/*
 * Registers MediaContentCustomPageViewModel with Hilt's view-model maps through two Dagger modules
 * keyed by the same class. KeyModule adds a true entry that marks the class as present.
 * BindsModule maps that key to the view model as a ViewModel.
 */
package com.galvimex.mediacontent.viewmodel.custom;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MediaContentCustomPageViewModel_HiltModules {
    private MediaContentCustomPageViewModel_HiltModules() {}

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @LazyClassKey(MediaContentCustomPageViewModel.class)
        public static boolean provide() {
            // The value true only marks the key as present.
            return true;
        }
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Both modules use the same LazyClassKey, so the key entry and the ViewModel binding line
         * up for this class.
         */
        @Binds
        @IntoMap
        @LazyClassKey(MediaContentCustomPageViewModel.class)
        public abstract ViewModel binds(MediaContentCustomPageViewModel viewModel);
    }
}
