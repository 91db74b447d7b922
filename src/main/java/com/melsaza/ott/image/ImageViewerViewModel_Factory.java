/*
 * Builds ImageViewerViewModel objects from a MediaRepository provider and a SavedStateHandle
 * provider. create stores both providers in a new factory. Each get call asks the repository
 * provider first and the state provider second, then passes both values to newInstance, which
 * calls the constructor.
 */
package com.melsaza.ott.image;

import androidx.lifecycle.SavedStateHandle;

import com.galvimex.core.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageViewerViewModel_Factory implements Factory<ImageViewerViewModel> {
  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ImageViewerViewModel_Factory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ImageViewerViewModel get() {
    return newInstance(mediaRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ImageViewerViewModel_Factory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ImageViewerViewModel_Factory(mediaRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from a repository and a SavedStateHandle that the caller
   * already holds. The parameter is named state here, and the argument order matches the
   * constructor.
   */
  public static ImageViewerViewModel newInstance(MediaRepository mediaRepository,
      SavedStateHandle state) {
    return new ImageViewerViewModel(mediaRepository, state);
  }
}
