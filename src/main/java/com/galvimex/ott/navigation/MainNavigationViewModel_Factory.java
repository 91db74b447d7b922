/*
 * Builds MainNavigationViewModel for Dagger. The constructor keeps one provider per dependency.
 * get() pulls a value from each provider and hands both to newInstance, which calls the view
 * model's constructor. The static create() and newInstance() let a caller either wrap existing
 * providers or pass ready dependencies directly.
 */
package com.galvimex.ott.navigation;

import com.galvimex.core.prefs.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainNavigationViewModel_Factory implements Factory<MainNavigationViewModel> {
  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<PageIdToMenuItemIdMapper> pageMapperProvider;

  public MainNavigationViewModel_Factory(Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PageIdToMenuItemIdMapper> pageMapperProvider) {
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.pageMapperProvider = pageMapperProvider;
  }

  @Override
  public MainNavigationViewModel get() {
    // Each call asks both providers again, so whether two view models share a PreferenceUtils or
    // mapper depends on how those providers are bound, not on this factory.
    return newInstance(preferenceUtilsProvider.get(), pageMapperProvider.get());
  }

  public static MainNavigationViewModel_Factory create(
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<PageIdToMenuItemIdMapper> pageMapperProvider) {
    return new MainNavigationViewModel_Factory(preferenceUtilsProvider, pageMapperProvider);
  }

  public static MainNavigationViewModel newInstance(PreferenceUtils preferenceUtils,
      PageIdToMenuItemIdMapper pageMapper) {
    return new MainNavigationViewModel(preferenceUtils, pageMapper);
  }
}
