/*
 * Builds ProfileViewModel instances from a repository provider and a mapper provider. get resolves
 * both providers on every call and passes them to newInstance in constructor order.
 */
package com.galvimex.web_login.profile;

import com.galvimex.core.login.WebLoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<WebLoginRepository> webLoginRepositoryProvider;

  private final Provider<WebProfileMapper> webProfileMapperProvider;

  public ProfileViewModel_Factory(Provider<WebLoginRepository> webLoginRepositoryProvider,
      Provider<WebProfileMapper> webProfileMapperProvider) {
    this.webLoginRepositoryProvider = webLoginRepositoryProvider;
    this.webProfileMapperProvider = webProfileMapperProvider;
  }

  /**
   * No instance is cached: two calls give two view models, each with freshly resolved
   * dependencies.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(webLoginRepositoryProvider.get(), webProfileMapperProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<WebLoginRepository> webLoginRepositoryProvider,
      Provider<WebProfileMapper> webProfileMapperProvider) {
    return new ProfileViewModel_Factory(webLoginRepositoryProvider, webProfileMapperProvider);
  }

  public static ProfileViewModel newInstance(WebLoginRepository webLoginRepository,
      WebProfileMapper webProfileMapper) {
    return new ProfileViewModel(webLoginRepository, webProfileMapper);
  }
}
