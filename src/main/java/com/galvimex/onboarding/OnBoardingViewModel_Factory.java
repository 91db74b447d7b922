/*
 * Creates OnBoardingViewModel objects from a provider of OnBoardingRepository. get reads the
 * provider on every call and passes the repository to newInstance, which calls the constructor.
 * create and the public constructor give equivalent factories.
 */
package com.galvimex.onboarding;

import com.galvimex.core.media.OnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingViewModel_Factory implements Factory<OnBoardingViewModel> {
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public OnBoardingViewModel_Factory(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public OnBoardingViewModel get() {
    // No repository is kept between calls; each view model gets the provider's current value.
    return newInstance(onBoardingRepositoryProvider.get());
  }

  public static OnBoardingViewModel_Factory create(
      Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new OnBoardingViewModel_Factory(onBoardingRepositoryProvider);
  }

  /**
   * Skips the provider when a repository is already available.
   */
  public static OnBoardingViewModel newInstance(OnBoardingRepository onBoardingRepository) {
    return new OnBoardingViewModel(onBoardingRepository);
  }
}
