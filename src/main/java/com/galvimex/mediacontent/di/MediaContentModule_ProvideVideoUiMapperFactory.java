/*
 * Supplies the video UI mapper to Dagger from MediaContentModule.INSTANCE and throws if the module
 * returns null. It keeps no state, so create always returns one lazily created shared instance.
 */
package com.galvimex.mediacontent.di;

import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaContentModule_ProvideVideoUiMapperFactory implements Factory<MediaContentVideoUIMapper> {
    @Override
    public MediaContentVideoUIMapper get() {
        return provideVideoUiMapper();
    }

    public static MediaContentModule_ProvideVideoUiMapperFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MediaContentVideoUIMapper provideVideoUiMapper() {
        // checkNotNullFromProvides stops a null result here, so an injection site never receives a
        // null mapper.
        return Preconditions.checkNotNullFromProvides(MediaContentModule.INSTANCE.provideVideoUiMapper());
    }

    private static final class InstanceHolder {
        private static final MediaContentModule_ProvideVideoUiMapperFactory INSTANCE = new MediaContentModule_ProvideVideoUiMapperFactory();
    }
}
