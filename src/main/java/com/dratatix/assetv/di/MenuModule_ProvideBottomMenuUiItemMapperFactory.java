/*
 * Supplies a BottomMenuUiItemMapper from MenuModule.INSTANCE.provideBottomMenuUiItemMapper to the
 * injector; get, create and the static method all end at that module call.
 */
package com.dratatix.assetv.di;

import com.galvimex.bottommenu.mapper.BottomMenuUiItemMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvideBottomMenuUiItemMapperFactory implements Factory<BottomMenuUiItemMapper> {
  @Override
  public BottomMenuUiItemMapper get() {
    return provideBottomMenuUiItemMapper();
  }

  public static MenuModule_ProvideBottomMenuUiItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null mapper from the module becomes a NullPointerException here, instead of failing later
   * when it is used.
   */
  public static BottomMenuUiItemMapper provideBottomMenuUiItemMapper() {
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideBottomMenuUiItemMapper());
  }

  private static final class InstanceHolder {
    private static final MenuModule_ProvideBottomMenuUiItemMapperFactory INSTANCE = new MenuModule_ProvideBottomMenuUiItemMapperFactory();
  }
}
