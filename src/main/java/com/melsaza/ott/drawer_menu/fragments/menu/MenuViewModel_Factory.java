/*
 * Builds MenuViewModel objects from a MenuRepository provider and a DrawerMenuItemUiMapper
 * provider. create wraps the two providers in a new factory. Each get call asks the repository
 * provider first, then the mapper provider, and passes both values to newInstance, which calls the
 * constructor.
 */
package com.melsaza.ott.drawer_menu.fragments.menu;

import com.melsaza.ott.drawer_menu.mapper.DrawerMenuItemUiMapper;
import com.galvimex.core.menu.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<DrawerMenuItemUiMapper> menuMapperProvider;

  public MenuViewModel_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<DrawerMenuItemUiMapper> menuMapperProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.menuMapperProvider = menuMapperProvider;
  }

  @Override
  public MenuViewModel get() {
    return newInstance(menuRepositoryProvider.get(), menuMapperProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<MenuRepository> menuRepositoryProvider,
      Provider<DrawerMenuItemUiMapper> menuMapperProvider) {
    return new MenuViewModel_Factory(menuRepositoryProvider, menuMapperProvider);
  }

  /**
   * Callers that already hold both dependencies can use this and skip the providers. The argument
   * order matches the constructor's order.
   */
  public static MenuViewModel newInstance(MenuRepository menuRepository,
      DrawerMenuItemUiMapper menuMapper) {
    return new MenuViewModel(menuRepository, menuMapper);
  }
}
