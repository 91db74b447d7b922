/*
 * Builds BottomMenuViewModel instances for Dagger. The constructor stores two providers, and each
 * get() call pulls a MenuRepository and a BottomMenuUiItemMapper from them and passes both to
 * newInstance, which runs the view model's constructor. create() is the static way to wire the
 * providers into a factory.
 */
package com.galvimex.bottommenu;

import com.galvimex.bottommenu.mapper.BottomMenuUiItemMapper;
import com.galvimex.core.menu.MenuRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomMenuViewModel_Factory implements Factory<BottomMenuViewModel> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<BottomMenuUiItemMapper> menuMapperProvider;

  public BottomMenuViewModel_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<BottomMenuUiItemMapper> menuMapperProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.menuMapperProvider = menuMapperProvider;
  }

  @Override
  public BottomMenuViewModel get() {
    // The providers are asked again on every call and nothing is cached here, so whether the
    // repository and mapper are shared or fresh depends on how those providers are scoped.
    return newInstance(menuRepositoryProvider.get(), menuMapperProvider.get());
  }

  public static BottomMenuViewModel_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<BottomMenuUiItemMapper> menuMapperProvider) {
    return new BottomMenuViewModel_Factory(menuRepositoryProvider, menuMapperProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static BottomMenuViewModel newInstance(MenuRepository menuRepository,
      BottomMenuUiItemMapper menuMapper) {
    return new BottomMenuViewModel(menuRepository, menuMapper);
  }
}
