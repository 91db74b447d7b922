/*
 * Produces a LiveChecker by passing a MediaRepository, fetched from its provider on each get(), to
 * MediaModule.INSTANCE.provideLiveChecker.
 */
package com.galvimex.data.di;

import com.galvimex.core.media.LiveChecker;
import com.galvimex.core.media.MediaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MediaModule_ProvideLiveCheckerFactory implements Factory<LiveChecker> {
  // A Provider instead of the repository itself, so the repository is resolved only when get()
  // runs and not when this factory is built.
  private final Provider<MediaRepository> mediaRepositoryProvider;

  public MediaModule_ProvideLiveCheckerFactory(
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public LiveChecker get() {
    return provideLiveChecker(mediaRepositoryProvider.get());
  }

  public static MediaModule_ProvideLiveCheckerFactory create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new MediaModule_ProvideLiveCheckerFactory(mediaRepositoryProvider);
  }

  // Throws NullPointerException if the module returns null, so a null checker never reaches
  // callers.
  public static LiveChecker provideLiveChecker(MediaRepository mediaRepository) {
    return Preconditions.checkNotNullFromProvides(MediaModule.INSTANCE.provideLiveChecker(mediaRepository));
  }
}
