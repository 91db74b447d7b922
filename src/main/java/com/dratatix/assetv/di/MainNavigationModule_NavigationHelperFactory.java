/*
 * Builds a NavigationHelper by taking a Fragment, two MenuRepository values, a page mapper and a
 * more-menu mapper from their providers and passing them to
 * MainNavigationModule.INSTANCE.navigationHelper. Both repositories have the same type, so only
 * argument position tells menuRepository from drawerMenuRepository. That order must stay the same
 * in the constructor, create, get and the static method. A null result throws
 * NullPointerException.
 */
package com.dratatix.assetv.di;

import androidx.fragment.app.Fragment;

import com.galvimex.core.menu.MenuRepository;
import com.dratatix.assetv.feature.navigation.NavigationHelper;
import com.dratatix.assetv.feature.navigation.mapper.NavigationPageMapper;
import com.dratatix.assetv.feature.navigation.mapper.NavigationPageMoreMenuMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainNavigationModule_NavigationHelperFactory implements Factory<NavigationHelper> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * This has the same type as menuRepositoryProvider. Swapping the two constructor arguments still
   * compiles, but each repository then goes to the wrong parameter.
   */
  private final Provider<MenuRepository> drawerMenuRepositoryProvider;

  private final Provider<NavigationPageMapper> navigationPageMapperProvider;

  private final Provider<NavigationPageMoreMenuMapper> navigationPageMoreMapperProvider;

  public MainNavigationModule_NavigationHelperFactory(Provider<Fragment> fragmentProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<MenuRepository> drawerMenuRepositoryProvider,
      Provider<NavigationPageMapper> navigationPageMapperProvider,
      Provider<NavigationPageMoreMenuMapper> navigationPageMoreMapperProvider) {
    this.fragmentProvider = fragmentProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.drawerMenuRepositoryProvider = drawerMenuRepositoryProvider;
    this.navigationPageMapperProvider = navigationPageMapperProvider;
    this.navigationPageMoreMapperProvider = navigationPageMoreMapperProvider;
  }

  @Override
  public NavigationHelper get() {
    // All five providers are queried on every get, left to right, and nothing is cached between
    // calls.
    return navigationHelper(fragmentProvider.get(), menuRepositoryProvider.get(), drawerMenuRepositoryProvider.get(), navigationPageMapperProvider.get(), navigationPageMoreMapperProvider.get());
  }

  /**
   * Returns a new factory on each call because every factory carries its own provider fields.
   */
  public static MainNavigationModule_NavigationHelperFactory create(
      Provider<Fragment> fragmentProvider, Provider<MenuRepository> menuRepositoryProvider,
      Provider<MenuRepository> drawerMenuRepositoryProvider,
      Provider<NavigationPageMapper> navigationPageMapperProvider,
      Provider<NavigationPageMoreMenuMapper> navigationPageMoreMapperProvider) {
    return new MainNavigationModule_NavigationHelperFactory(fragmentProvider, menuRepositoryProvider, drawerMenuRepositoryProvider, navigationPageMapperProvider, navigationPageMoreMapperProvider);
  }

  /**
   * A static entry point for callers that already hold the five dependencies; it skips the
   * providers but keeps the null check.
   */
  public static NavigationHelper navigationHelper(Fragment fragment,
      MenuRepository menuRepository, MenuRepository drawerMenuRepository,
      NavigationPageMapper navigationPageMapper,
      NavigationPageMoreMenuMapper navigationPageMoreMapper) {
    return Preconditions.checkNotNullFromProvides(MainNavigationModule.INSTANCE.navigationHelper(fragment, menuRepository, drawerMenuRepository, navigationPageMapper, navigationPageMoreMapper));
  }
}
