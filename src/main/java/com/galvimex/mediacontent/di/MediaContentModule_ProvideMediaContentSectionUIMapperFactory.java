/*
 * Builds a MediaContentSectionUIMapper for Dagger from four inputs: a Context, a video mapper, an
 * additional-filter mapper and an item count per section. The constructor and create only store
 * the providers. Each get call resolves all four and passes the values to the static provide
 * method, which delegates to MediaContentModule.INSTANCE and throws if the module returns null.
 */
package com.galvimex.mediacontent.di;

import android.content.Context;

import com.galvimex.mediacontent.mapper.MediaContentSectionUIMapper;
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper;
import com.galvimex.mediacontent.mapper.SectionAdditionalFilterUIMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaContentModule_ProvideMediaContentSectionUIMapperFactory implements Factory<MediaContentSectionUIMapper> {
    private final Provider<Context> contextProvider;
    private final Provider<MediaContentVideoUIMapper> videoMapperProvider;
    private final Provider<SectionAdditionalFilterUIMapper> additionalFilterMapperProvider;
    /**
     * The boxed value is unboxed into the int parameter of provideMediaContentSectionUIMapper, so
     * a null Integer throws NullPointerException inside get before the module is called.
     */
    private final Provider<Integer> itemsPerSectionProvider;

    public MediaContentModule_ProvideMediaContentSectionUIMapperFactory(Provider<Context> contextProvider, Provider<MediaContentVideoUIMapper> videoMapperProvider, Provider<SectionAdditionalFilterUIMapper> additionalFilterMapperProvider, Provider<Integer> itemsPerSectionProvider) {
        this.contextProvider = contextProvider;
        this.videoMapperProvider = videoMapperProvider;
        this.additionalFilterMapperProvider = additionalFilterMapperProvider;
        this.itemsPerSectionProvider = itemsPerSectionProvider;
    }

    @Override
    public MediaContentSectionUIMapper get() {
        // Nothing is cached here, so whether repeated get calls share inputs depends only on what
        // each provider returns.
        return provideMediaContentSectionUIMapper(contextProvider.get(), videoMapperProvider.get(), additionalFilterMapperProvider.get(), itemsPerSectionProvider.get());
    }

    public static MediaContentModule_ProvideMediaContentSectionUIMapperFactory create(Provider<Context> contextProvider, Provider<MediaContentVideoUIMapper> videoMapperProvider, Provider<SectionAdditionalFilterUIMapper> additionalFilterMapperProvider, Provider<Integer> itemsPerSectionProvider) {
        // Each call returns a new factory, because the factory holds the providers it is given and
        // cannot be shared like the parameterless singleton factories.
        return new MediaContentModule_ProvideMediaContentSectionUIMapperFactory(contextProvider, videoMapperProvider, additionalFilterMapperProvider, itemsPerSectionProvider);
    }

    /**
     * Callers that already hold resolved values can use this directly, and it still rejects a null
     * result from the module.
     */
    public static MediaContentSectionUIMapper provideMediaContentSectionUIMapper(Context context, MediaContentVideoUIMapper videoMapper, SectionAdditionalFilterUIMapper additionalFilterMapper, int itemsPerSection) {
        return Preconditions.checkNotNullFromProvides(MediaContentModule.INSTANCE.provideMediaContentSectionUIMapper(context, videoMapper, additionalFilterMapper, itemsPerSection));
    }
}
