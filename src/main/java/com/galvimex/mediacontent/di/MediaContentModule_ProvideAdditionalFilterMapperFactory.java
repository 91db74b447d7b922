/*
 * Supplies the additional-filter mapper to Dagger by asking MediaContentModule.INSTANCE for it and
 * throwing if the module returns null. The factory keeps no state, so create always returns one
 * shared instance.
 */
package com.galvimex.mediacontent.di;

import com.galvimex.mediacontent.mapper.SectionAdditionalFilterUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaContentModule_ProvideAdditionalFilterMapperFactory implements Factory<SectionAdditionalFilterUIMapper> {
    @Override
    public SectionAdditionalFilterUIMapper get() {
        return provideAdditionalFilterMapper();
    }

    public static MediaContentModule_ProvideAdditionalFilterMapperFactory create() {
        // InstanceHolder is initialised only when create is first called, and the JVM's
        // class-loading rules make that one-time initialisation thread-safe.
        return InstanceHolder.INSTANCE;
    }

    public static SectionAdditionalFilterUIMapper provideAdditionalFilterMapper() {
        return Preconditions.checkNotNullFromProvides(MediaContentModule.INSTANCE.provideAdditionalFilterMapper());
    }

    /**
     * Holding the singleton in a nested class keeps its construction separate from loading the
     * outer factory.
     */
    private static final class InstanceHolder {
        private static final MediaContentModule_ProvideAdditionalFilterMapperFactory INSTANCE = new MediaContentModule_ProvideAdditionalFilterMapperFactory();
    }
}
