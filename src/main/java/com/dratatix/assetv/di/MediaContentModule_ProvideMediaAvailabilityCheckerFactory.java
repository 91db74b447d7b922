/*
 * Builds a MediaAvailabilityChecker by passing a WebLoginRepository to
 * MediaContentModule.INSTANCE.provideMediaAvailabilityChecker. The repository is taken from its
 * provider on each get and handed straight to the module, and a null checker throws
 * NullPointerException.
 */
package com.dratatix.assetv.di;

import com.galvimex.core.login.WebLoginRepository;
import com.galvimex.core.login.subscription.MediaAvailabilityChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaContentModule_ProvideMediaAvailabilityCheckerFactory implements Factory<MediaAvailabilityChecker> {
  /**
   * This is kept as a Provider, so the repository is resolved only when get runs, not when the
   * factory is built.
   */
  private final Provider<WebLoginRepository> webLoginRepositoryProvider;

  public MediaContentModule_ProvideMediaAvailabilityCheckerFactory(
      Provider<WebLoginRepository> webLoginRepositoryProvider) {
    this.webLoginRepositoryProvider = webLoginRepositoryProvider;
  }

  @Override
  public MediaAvailabilityChecker get() {
    return provideMediaAvailabilityChecker(webLoginRepositoryProvider.get());
  }

  public static MediaContentModule_ProvideMediaAvailabilityCheckerFactory create(
      Provider<WebLoginRepository> webLoginRepositoryProvider) {
    // Returns a fresh factory on each call, since each one wraps its own provider.
    return new MediaContentModule_ProvideMediaAvailabilityCheckerFactory(webLoginRepositoryProvider);
  }

  public static MediaAvailabilityChecker provideMediaAvailabilityChecker(
      WebLoginRepository webLoginRepository) {
    return Preconditions.checkNotNullFromProvides(MediaContentModule.INSTANCE.provideMediaAvailabilityChecker(webLoginRepository));
  }
}
