/*
 * Builds VideoFragmentViewModel for Dagger from six dependencies: a media repository, a
 * SavedStateHandle, three UI mappers and the Application. Each dependency has its own provider
 * field. get() resolves them all and passes them to newInstance, which invokes the constructor.
 * create() only wraps the providers.
 */
package com.galvimex.video_playback;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import com.galvimex.core.media.MediaRepository;
import com.galvimex.video_playback.mapper.PlayerNotLoggedMessageMapper;
import com.galvimex.video_playback.mapper.PlayerPlaceholderMapper;
import com.galvimex.video_playback.mapper.RelatedContentUIMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class VideoFragmentViewModel_Factory implements Factory<VideoFragmentViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Supplies the saved-state handle given to the view model being built.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<RelatedContentUIMapper> relatedContentMapperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides the mapper the view model receives as its message mapper for users who are not logged
   * in.
   */
  private final Provider<PlayerNotLoggedMessageMapper> notLoginMessageMapperProvider;

  private final Provider<PlayerPlaceholderMapper> placeholderMapperProvider;

  public VideoFragmentViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<RelatedContentUIMapper> relatedContentMapperProvider,
      Provider<Application> applicationProvider,
      Provider<PlayerNotLoggedMessageMapper> notLoginMessageMapperProvider,
      Provider<PlayerPlaceholderMapper> placeholderMapperProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.stateProvider = stateProvider;
    this.relatedContentMapperProvider = relatedContentMapperProvider;
    this.applicationProvider = applicationProvider;
    this.notLoginMessageMapperProvider = notLoginMessageMapperProvider;
    this.placeholderMapperProvider = placeholderMapperProvider;
  }

  @Override
  public VideoFragmentViewModel get() {
    // All six providers are resolved left to right on every call before construction. A provider
    // that throws stops construction, and sharing of instances between calls depends on each
    // provider's binding.
    return newInstance(mediaRepositoryProvider.get(), stateProvider.get(), relatedContentMapperProvider.get(), applicationProvider.get(), notLoginMessageMapperProvider.get(), placeholderMapperProvider.get());
  }

  public static VideoFragmentViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider, Provider<SavedStateHandle> stateProvider,
      Provider<RelatedContentUIMapper> relatedContentMapperProvider,
      Provider<Application> applicationProvider,
      Provider<PlayerNotLoggedMessageMapper> notLoginMessageMapperProvider,
      Provider<PlayerPlaceholderMapper> placeholderMapperProvider) {
    // Stores the providers only; none is called until get().
    return new VideoFragmentViewModel_Factory(mediaRepositoryProvider, stateProvider, relatedContentMapperProvider, applicationProvider, notLoginMessageMapperProvider, placeholderMapperProvider);
  }

  public static VideoFragmentViewModel newInstance(MediaRepository mediaRepository,
      SavedStateHandle state, RelatedContentUIMapper relatedContentMapper, Application application,
      PlayerNotLoggedMessageMapper notLoginMessageMapper,
      PlayerPlaceholderMapper placeholderMapper) {
    // Builds the view model directly from ready dependencies. get() also goes through here, so
    // construction stays in one place.
    return new VideoFragmentViewModel(mediaRepository, state, relatedContentMapper, application, notLoginMessageMapper, placeholderMapper);
  }
}
