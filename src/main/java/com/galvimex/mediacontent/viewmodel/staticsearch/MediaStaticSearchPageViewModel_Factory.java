/*
 * Builds MediaStaticSearchPageViewModel objects for Dagger from four stored providers. get asks
 * each provider for a value, in field order, and hands the four results to newInstance, which
 * calls the constructor. Nothing is cached, so sharing of dependencies between view models is
 * decided by the providers. The argument order must match the view model constructor.
 */
package com.galvimex.mediacontent.viewmodel.staticsearch;

import androidx.lifecycle.SavedStateHandle;

import com.galvimex.core.media.MediaRepository;
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper;
import com.galvimex.mediacontent.mapper.cell.VideoCellMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaStaticSearchPageViewModel_Factory implements Factory<MediaStaticSearchPageViewModel> {
  /**
   * Read anew on every get call, so each view model receives whatever handle the provider
   * currently returns.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaContentVideoUIMapper> videoUIMapperProvider;

  private final Provider<VideoCellMapper> videoCellMapperProvider;

  public MediaStaticSearchPageViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentVideoUIMapper> videoUIMapperProvider,
      Provider<VideoCellMapper> videoCellMapperProvider) {
    this.stateProvider = stateProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.videoUIMapperProvider = videoUIMapperProvider;
    this.videoCellMapperProvider = videoCellMapperProvider;
  }

  /**
   * Provider order is state, repository, video UI mapper, then cell mapper; an exception from one
   * skips the rest.
   */
  @Override
  public MediaStaticSearchPageViewModel get() {
    return newInstance(stateProvider.get(), mediaRepositoryProvider.get(), videoUIMapperProvider.get(), videoCellMapperProvider.get());
  }

  /**
   * Equivalent to the public constructor; every call yields a distinct factory.
   */
  public static MediaStaticSearchPageViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentVideoUIMapper> videoUIMapperProvider,
      Provider<VideoCellMapper> videoCellMapperProvider) {
    return new MediaStaticSearchPageViewModel_Factory(stateProvider, mediaRepositoryProvider, videoUIMapperProvider, videoCellMapperProvider);
  }

  /**
   * Direct path for callers that already hold all four dependencies, with no provider involved.
   */
  public static MediaStaticSearchPageViewModel newInstance(SavedStateHandle state,
      MediaRepository mediaRepository, MediaContentVideoUIMapper videoUIMapper,
      VideoCellMapper videoCellMapper) {
    return new MediaStaticSearchPageViewModel(state, mediaRepository, videoUIMapper, videoCellMapper);
  }
}
