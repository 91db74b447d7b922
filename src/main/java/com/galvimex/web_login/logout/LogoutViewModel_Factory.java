/*
 * Builds LogoutViewModel instances from five providers held since construction. get resolves every
 * provider on each call and passes the values to newInstance, which calls the constructor in a
 * fixed argument order. Two providers share the type WebLoginRepository, and two share String, so
 * only position keeps each pair apart.
 */
package com.galvimex.web_login.logout;

import com.galvimex.core.login.WebLoginRepository;
import com.galvimex.core.prefs.PreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<WebLoginRepository> loginRepositoryProvider;

  private final Provider<String> logoutUrlProvider;

  private final Provider<String> redirectUrlProvider;

  private final Provider<PreferenceUtils> preferenceUtilsProvider;

  private final Provider<WebLoginRepository> webLoginRepositoryProvider;

  public LogoutViewModel_Factory(Provider<WebLoginRepository> loginRepositoryProvider,
      Provider<String> logoutUrlProvider, Provider<String> redirectUrlProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<WebLoginRepository> webLoginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.logoutUrlProvider = logoutUrlProvider;
    this.redirectUrlProvider = redirectUrlProvider;
    this.preferenceUtilsProvider = preferenceUtilsProvider;
    this.webLoginRepositoryProvider = webLoginRepositoryProvider;
  }

  /**
   * Each call builds a new view model from whatever the providers return at that moment; nothing
   * is cached here.
   */
  @Override
  public LogoutViewModel get() {
    return newInstance(loginRepositoryProvider.get(), logoutUrlProvider.get(), redirectUrlProvider.get(), preferenceUtilsProvider.get(), webLoginRepositoryProvider.get());
  }

  public static LogoutViewModel_Factory create(
      Provider<WebLoginRepository> loginRepositoryProvider,
      Provider<String> logoutUrlProvider, Provider<String> redirectUrlProvider,
      Provider<PreferenceUtils> preferenceUtilsProvider,
      Provider<WebLoginRepository> webLoginRepositoryProvider) {
    return new LogoutViewModel_Factory(loginRepositoryProvider, logoutUrlProvider, redirectUrlProvider, preferenceUtilsProvider, webLoginRepositoryProvider);
  }

  /**
   * The logout URL comes before the redirect URL. Swapping these String arguments here, in get or
   * in create would still compile but would silently exchange the URLs, and the same holds for the
   * two repository arguments.
   */
  public static LogoutViewModel newInstance(WebLoginRepository loginRepository, String logoutUrl,
      String redirectUrl, PreferenceUtils preferenceUtils,
      WebLoginRepository webLoginRepository) {
    return new LogoutViewModel(loginRepository, logoutUrl, redirectUrl, preferenceUtils, webLoginRepository);
  }
}
