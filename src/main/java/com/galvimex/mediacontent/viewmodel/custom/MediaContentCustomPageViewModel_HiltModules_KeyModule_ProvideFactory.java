/*
 * Exposes KeyModule's true marker as a Dagger Factory of Boolean: get returns it boxed, and create
 * returns one shared instance because the factory keeps no state.
 */
package com.galvimex.mediacontent.viewmodel.custom;

import dagger.internal.Factory;

public final class MediaContentCustomPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static MediaContentCustomPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // The value stays defined in one place, KeyModule.provide, so this method and the module
        // cannot drift apart.
        return MediaContentCustomPageViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final MediaContentCustomPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaContentCustomPageViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
