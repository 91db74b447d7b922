/*
 * Lets Dagger create LoginViewModel instances. The constructor or create stores a repository
 * provider and two String providers. get pulls one value from each and passes them to newInstance,
 * which is where the LoginViewModel constructor is called.
 */
package com.galvimex.web_login.login;

import com.galvimex.core.login.WebLoginRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a LoginViewModel from three providers, asking each again on every get(). Nothing is
 * cached, so each call returns a new instance.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<WebLoginRepository> loginRepositoryProvider;

  /**
   * Has the same type as redirectUrlProvider, so only the position in the constructor and in
   * create tells the two URLs apart. Swapping them would still compile.
   */
  private final Provider<String> loginUrlProvider;

  private final Provider<String> redirectUrlProvider;

  public LoginViewModel_Factory(Provider<WebLoginRepository> loginRepositoryProvider,
      Provider<String> loginUrlProvider, Provider<String> redirectUrlProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginUrlProvider = loginUrlProvider;
    this.redirectUrlProvider = redirectUrlProvider;
  }

  @Override
  public LoginViewModel get() {
    // Providers are read in the order repository, login URL, redirect URL, matching the parameters
    // of newInstance.
    return newInstance(loginRepositoryProvider.get(), loginUrlProvider.get(), redirectUrlProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static LoginViewModel_Factory create(
      Provider<WebLoginRepository> loginRepositoryProvider, Provider<String> loginUrlProvider,
      Provider<String> redirectUrlProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, loginUrlProvider, redirectUrlProvider);
  }

  /**
   * Argument order must match the LoginViewModel constructor.
   */
  public static LoginViewModel newInstance(WebLoginRepository loginRepository, String loginUrl,
      String redirectUrl) {
    return new LoginViewModel(loginRepository, loginUrl, redirectUrl);
  }
}
