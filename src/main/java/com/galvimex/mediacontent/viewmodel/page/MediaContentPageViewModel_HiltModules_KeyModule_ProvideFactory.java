/*
 * Wraps KeyModule's true marker in a Dagger Factory of Boolean: get returns it boxed, and create
 * returns one shared instance because the factory holds no state.
 */
package com.galvimex.mediacontent.viewmodel.page;

import dagger.internal.Factory;

public final class MediaContentPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MediaContentPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Delegates instead of returning true itself, so KeyModule.provide stays the only
        // definition of the marker.
        return MediaContentPageViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final MediaContentPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaContentPageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
