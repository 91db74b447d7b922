/*
 * Supplies the SocialItemUiMapper that MenuModule.INSTANCE builds, through one shared factory
 * object. Both get and the static provideSocialMapper ask the module for the mapper and throw if
 * it returns null.
 */
package com.melsaza.ott.drawer_menu.di;

import com.melsaza.ott.drawer_menu.mapper.SocialItemUiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_ProvideSocialMapperFactory implements Factory<SocialItemUiMapper> {
  @Override
  public SocialItemUiMapper get() {
    return provideSocialMapper();
  }

  public static MenuModule_ProvideSocialMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialItemUiMapper provideSocialMapper() {
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.provideSocialMapper());
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MenuModule_ProvideSocialMapperFactory INSTANCE = new MenuModule_ProvideSocialMapperFactory();
  }
}
