/*
 * Supplies a MenuRepository from MenuModule.INSTANCE.provideBottomMenuRepository without any
 * inputs. The drawer-menu factory, by contrast, needs a WebLoginRepository.
 */
package com.dratatix.assetv.di;

import com.galvimex.core.menu.MenuRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvideBottomMenuRepositoryFactory implements Factory<MenuRepository> {
  @Override
  public MenuRepository get() {
    return provideBottomMenuRepository();
  }

  public static MenuModule_ProvideBottomMenuRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null repository with NullPointerException, and each call reaches the module again.
   */
  public static MenuRepository provideBottomMenuRepository() {
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideBottomMenuRepository());
  }

  /**
   * One shared instance, made on the first create call.
   */
  private static final class InstanceHolder {
    private static final MenuModule_ProvideBottomMenuRepositoryFactory INSTANCE = new MenuModule_ProvideBottomMenuRepositoryFactory();
  }
}
