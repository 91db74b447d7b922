/*
 * Builds the drawer MenuRepository by passing a WebLoginRepository to
 * MenuModule.INSTANCE.provideDrawerMenuRepository. Unlike the bottom-menu repository, this one is
 * built with a login repository, and a null result throws NullPointerException.
 */
package com.dratatix.assetv.di;

import com.galvimex.core.login.WebLoginRepository;
import com.galvimex.core.menu.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MenuModule_ProvideDrawerMenuRepositoryFactory implements Factory<MenuRepository> {
  private final Provider<WebLoginRepository> loginRepositoryProvider;

  public MenuModule_ProvideDrawerMenuRepositoryFactory(
      Provider<WebLoginRepository> loginRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public MenuRepository get() {
    // The login repository is fetched from its provider on every get and then passed on.
    return provideDrawerMenuRepository(loginRepositoryProvider.get());
  }

  public static MenuModule_ProvideDrawerMenuRepositoryFactory create(
      Provider<WebLoginRepository> loginRepositoryProvider) {
    // Returns a new factory on each call because each one wraps its own provider.
    return new MenuModule_ProvideDrawerMenuRepositoryFactory(loginRepositoryProvider);
  }

  public static MenuRepository provideDrawerMenuRepository(WebLoginRepository loginRepository) {
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideDrawerMenuRepository(loginRepository));
  }
}
