/*
 * Creates MediaContentPageViewModel instances for Dagger from nine dependencies: saved state, the
 * media repository, section and video UI mappers, a footer UI provider, footer, video and
 * page-section cell mappers, and an item count per section. The constructor and create only store
 * the providers. On each call, get resolves all nine and forwards them to newInstance, which
 * passes them in order to the view-model constructor. Each get therefore builds a new view model.
 * Whether two view models share a mapper or the repository depends on how the providers are
 * scoped.
 */
package com.galvimex.mediacontent.viewmodel.page;

import androidx.lifecycle.SavedStateHandle;

import com.galvimex.core.media.MediaRepository;
import com.galvimex.mediacontent.footer.MediaContentFooterUIProvider;
import com.galvimex.mediacontent.mapper.MediaContentSectionUIMapper;
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper;
import com.galvimex.mediacontent.mapper.cell.PageFooterCellMapper;
import com.galvimex.mediacontent.mapper.cell.PageSectionCellMapper;
import com.galvimex.mediacontent.mapper.cell.VideoCellMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaContentPageViewModel_Factory implements Factory<MediaContentPageViewModel> {
    private final Provider<SavedStateHandle> stateProvider;
    private final Provider<MediaRepository> mediaRepositoryProvider;
    private final Provider<MediaContentSectionUIMapper> mediaContentSectionUIMapperProvider;
    /**
     * MediaContentSectionUIMapper's own factory also takes a video mapper, so this is a separate
     * resolution whose identity with that one depends on its binding.
     */
    private final Provider<MediaContentVideoUIMapper> videoMapperProvider;
    /**
     * This javax Provider yields a MediaContentFooterUIProvider. Because get calls get() on it,
     * the view model receives the footer provider object itself, not the Provider wrapper.
     */
    private final Provider<MediaContentFooterUIProvider> footerUIProvider;
    private final Provider<PageFooterCellMapper> footerCellMapperProvider;
    private final Provider<VideoCellMapper> videoCellMapperProvider;
    private final Provider<PageSectionCellMapper> pageCellMapperProvider;
    /**
     * The value is unboxed into newInstance's int parameter, so a null Integer throws
     * NullPointerException in get before the view model is constructed.
     */
    private final Provider<Integer> itemsPerSectionProvider;

    /**
     * Only stores the providers. No dependency is created or checked until get runs.
     */
    public MediaContentPageViewModel_Factory(Provider<SavedStateHandle> stateProvider,
                                             Provider<MediaRepository> mediaRepositoryProvider,
                                             Provider<MediaContentSectionUIMapper> mediaContentSectionUIMapperProvider,
                                             Provider<MediaContentVideoUIMapper> videoMapperProvider,
                                             Provider<MediaContentFooterUIProvider> footerUIProvider,
                                             Provider<PageFooterCellMapper> footerCellMapperProvider,
                                             Provider<VideoCellMapper> videoCellMapperProvider,
                                             Provider<PageSectionCellMapper> pageCellMapperProvider,
                                             Provider<Integer> itemsPerSectionProvider) {
        this.stateProvider = stateProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.mediaContentSectionUIMapperProvider = mediaContentSectionUIMapperProvider;
        this.videoMapperProvider = videoMapperProvider;
        this.footerUIProvider = footerUIProvider;
        this.footerCellMapperProvider = footerCellMapperProvider;
        this.videoCellMapperProvider = videoCellMapperProvider;
        this.pageCellMapperProvider = pageCellMapperProvider;
        this.itemsPerSectionProvider = itemsPerSectionProvider;
    }

    @Override
    public MediaContentPageViewModel get() {
        // The providers are resolved in field order, once per call. If any of them throws, the
        // exception propagates from get and no view model is created.
        return newInstance(
                stateProvider.get(),
                mediaRepositoryProvider.get(),
                mediaContentSectionUIMapperProvider.get(),
                videoMapperProvider.get(),
                footerUIProvider.get(),
                footerCellMapperProvider.get(),
                videoCellMapperProvider.get(),
                pageCellMapperProvider.get(),
                itemsPerSectionProvider.get()
        );
    }

    /**
     * Each call returns a new factory. Unlike the stateless singleton factories, this one holds
     * its own providers, so it cannot be shared.
     */
    public static MediaContentPageViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
                                                           Provider<MediaRepository> mediaRepositoryProvider,
                                                           Provider<MediaContentSectionUIMapper> mediaContentSectionUIMapperProvider,
                                                           Provider<MediaContentVideoUIMapper> videoMapperProvider,
                                                           Provider<MediaContentFooterUIProvider> footerUIProvider,
                                                           Provider<PageFooterCellMapper> footerCellMapperProvider,
                                                           Provider<VideoCellMapper> videoCellMapperProvider,
                                                           Provider<PageSectionCellMapper> pageCellMapperProvider,
                                                           Provider<Integer> itemsPerSectionProvider) {
        return new MediaContentPageViewModel_Factory(
                stateProvider,
                mediaRepositoryProvider,
                mediaContentSectionUIMapperProvider,
                videoMapperProvider,
                footerUIProvider,
                footerCellMapperProvider,
                videoCellMapperProvider,
                pageCellMapperProvider,
                itemsPerSectionProvider
        );
    }

    /**
     * Lets a caller with resolved dependencies build the view model directly. It applies no null
     * checks, unlike the module-backed provide methods that use checkNotNullFromProvides.
     */
    public static MediaContentPageViewModel newInstance(SavedStateHandle handle,
                                                        MediaRepository repository,
                                                        MediaContentSectionUIMapper sectionMapper,
                                                        MediaContentVideoUIMapper videoMapper,
                                                        MediaContentFooterUIProvider footerUIProvider,
                                                        PageFooterCellMapper footerCellMapper,
                                                        VideoCellMapper videoCellMapper,
                                                        PageSectionCellMapper pageCellMapper,
                                                        int itemsPerSection) {
        // The arguments follow the view-model constructor's order. Adding a dependency means
        // updating the field, constructor, create, get and this call together.
        return new MediaContentPageViewModel(
                handle,
                repository,
                sectionMapper,
                videoMapper,
                footerUIProvider,
                footerCellMapper,
                videoCellMapper,
                pageCellMapper,
                itemsPerSection
        );
    }
}
