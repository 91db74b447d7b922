/*
 * Builds ContentSectionViewModel objects for Dagger from five stored providers. Each get call asks
 * every provider for a value, in field order, and passes the five results to newInstance, which
 * calls the view model constructor. The factory keeps no built object between calls. So whether
 * two view models share a dependency depends only on what each provider returns. Argument order in
 * newInstance must match the view model constructor exactly.
 */
package com.galvimex.mediacontent.viewmodel.section;

import androidx.lifecycle.SavedStateHandle;

import com.galvimex.core.media.MediaRepository;
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper;
import com.galvimex.mediacontent.mapper.SectionAdditionalFilterUIMapper;
import com.galvimex.mediacontent.mapper.cell.VideoCellMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentSectionViewModel_Factory implements Factory<ContentSectionViewModel> {
  /**
   * Feeds the SavedStateHandle argument and is read again on every get call, never cached here.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<MediaContentVideoUIMapper> videoUIMapperProvider;

  private final Provider<VideoCellMapper> videoCellMapperProvider;

  /**
   * Only provider that MediaStaticSearchPageViewModel_Factory lacks; it feeds the fifth
   * constructor argument.
   */
  private final Provider<SectionAdditionalFilterUIMapper> additionalFilterUIMapperProvider;

  public ContentSectionViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentVideoUIMapper> videoUIMapperProvider,
      Provider<VideoCellMapper> videoCellMapperProvider,
      Provider<SectionAdditionalFilterUIMapper> additionalFilterUIMapperProvider) {
    this.stateProvider = stateProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.videoUIMapperProvider = videoUIMapperProvider;
    this.videoCellMapperProvider = videoCellMapperProvider;
    this.additionalFilterUIMapperProvider = additionalFilterUIMapperProvider;
  }

  /**
   * A provider that throws stops construction before the view model exists, and providers listed
   * after it are not called.
   */
  @Override
  public ContentSectionViewModel get() {
    return newInstance(stateProvider.get(), mediaRepositoryProvider.get(), videoUIMapperProvider.get(), videoCellMapperProvider.get(), additionalFilterUIMapperProvider.get());
  }

  /**
   * Same result as the public constructor; each call makes a new factory rather than returning a
   * shared one.
   */
  public static ContentSectionViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<MediaContentVideoUIMapper> videoUIMapperProvider,
      Provider<VideoCellMapper> videoCellMapperProvider,
      Provider<SectionAdditionalFilterUIMapper> additionalFilterUIMapperProvider) {
    return new ContentSectionViewModel_Factory(stateProvider, mediaRepositoryProvider, videoUIMapperProvider, videoCellMapperProvider, additionalFilterUIMapperProvider);
  }

  /**
   * Builds directly from dependencies already in hand, skipping every provider lookup.
   */
  public static ContentSectionViewModel newInstance(SavedStateHandle state,
      MediaRepository mediaRepository, MediaContentVideoUIMapper videoUIMapper,
      VideoCellMapper videoCellMapper, SectionAdditionalFilterUIMapper additionalFilterUIMapper) {
    return new ContentSectionViewModel(state, mediaRepository, videoUIMapper, videoCellMapper, additionalFilterUIMapper);
  }
}
