/*
 * Builds MediaContentLoginViewModel instances for Dagger. The factory keeps providers for a
 * WebLoginRepository and for PreferenceUtils. Each get() resolves both and forwards them to
 * newInstance, which calls the view model constructor. The static create() builds the factory from
 * the two providers.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel;

import com.galvimex.core.login.WebLoginRepository;
import com.galvimex.core.prefs.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaContentLoginViewModel_Factory implements Factory<MediaContentLoginViewModel> {
  private final Provider<WebLoginRepository> loginRepoProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  public MediaContentLoginViewModel_Factory(Provider<WebLoginRepository> loginRepoProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    this.loginRepoProvider = loginRepoProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
  }

  @Override
  public MediaContentLoginViewModel get() {
    // Both providers are asked again on each call, so the scope of those bindings decides whether
    // instances are reused; the factory keeps no copy of its own.
    return newInstance(loginRepoProvider.get(), preferenceUtilsProvider.get());
  }

  public static MediaContentLoginViewModel_Factory create(Provider<WebLoginRepository> loginRepoProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider) {
    return new MediaContentLoginViewModel_Factory(loginRepoProvider, preferenceUtilsProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, skipping the providers.
   */
  public static MediaContentLoginViewModel newInstance(WebLoginRepository loginRepo,
      PreferenceUtils preferenceUtils) {
    return new MediaContentLoginViewModel(loginRepo, preferenceUtils);
  }
}
