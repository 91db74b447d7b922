/*
 * Creates MediaContentCustomPageViewModel instances for Dagger from saved state, the media
 * repository, a section UI mapper, a custom-page cell mapper and an item count per section. The
 * constructor and create only store the providers. On each call, get resolves every provider and
 * passes the values to newInstance, which calls the view-model constructor. Each get therefore
 * builds a new view model. Which dependency objects it receives depends on how each provider is
 * scoped, not on this class.
 */
package com.galvimex.mediacontent.viewmodel.custom;

import androidx.lifecycle.SavedStateHandle;

import com.galvimex.core.media.MediaRepository;
import com.galvimex.mediacontent.mapper.MediaContentSectionUIMapper;
import com.galvimex.mediacontent.mapper.cell.CustomPageSectionCellMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaContentCustomPageViewModel_Factory implements Factory<MediaContentCustomPageViewModel> {
    private final Provider<SavedStateHandle> stateProvider;

    private final Provider<MediaRepository> mediaRepositoryProvider;

    private final Provider<MediaContentSectionUIMapper> sectionMapperProvider;

    private final Provider<CustomPageSectionCellMapper> cellMapperProvider;

    /**
     * The value is unboxed into newInstance's int parameter, so a null Integer throws
     * NullPointerException in get and no view model is built.
     */
    private final Provider<Integer> itemsPerSectionProvider;

    /**
     * Stores the providers without calling them, so no dependency is created until get runs.
     */
    public MediaContentCustomPageViewModel_Factory(Provider<SavedStateHandle> stateProvider,
                                                   Provider<MediaRepository> mediaRepositoryProvider,
                                                   Provider<MediaContentSectionUIMapper> sectionMapperProvider,
                                                   Provider<CustomPageSectionCellMapper> cellMapperProvider,
                                                   Provider<Integer> itemsPerSectionProvider) {
        this.stateProvider = stateProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.sectionMapperProvider = sectionMapperProvider;
        this.cellMapperProvider = cellMapperProvider;
        this.itemsPerSectionProvider = itemsPerSectionProvider;
    }

    @Override
    public MediaContentCustomPageViewModel get() {
        // The providers are resolved in parameter order, once per call. If any of them throws, the
        // exception leaves get and no view model is created.
        return newInstance(stateProvider.get(),
                mediaRepositoryProvider.get(),
                sectionMapperProvider.get(),
                cellMapperProvider.get(),
                itemsPerSectionProvider.get());
    }

    /**
     * Equivalent to the constructor, and it returns a new factory on every call.
     */
    public static MediaContentCustomPageViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
                                                                 Provider<MediaRepository> mediaRepositoryProvider,
                                                                 Provider<MediaContentSectionUIMapper> sectionMapperProvider,
                                                                 Provider<CustomPageSectionCellMapper> cellMapperProvider,
                                                                 Provider<Integer> itemsPerSectionProvider) {
        return new MediaContentCustomPageViewModel_Factory(stateProvider,
                mediaRepositoryProvider,
                sectionMapperProvider,
                cellMapperProvider,
                itemsPerSectionProvider);
    }

    /**
     * Callers that already hold the dependencies can build a view model with this and skip the
     * providers. Unlike the module-backed provide methods, it applies no null check.
     */
    public static MediaContentCustomPageViewModel newInstance(SavedStateHandle handle,
                                                              MediaRepository repository,
                                                              MediaContentSectionUIMapper sectionMapper,
                                                              CustomPageSectionCellMapper cellMapper,
                                                              int itemsPerSection) {
        // The arguments are forwarded in the constructor's order. A new dependency must be added
        // to the field, constructor, create, get and this call together.
        return new MediaContentCustomPageViewModel(handle, repository, sectionMapper, cellMapper, itemsPerSection);
    }
}
