/*
 * Supplies a SocialInfoRepository from MenuModule.INSTANCE.socialInfoRepository with no inputs,
 * and rejects null with NullPointerException.
 */
package com.dratatix.assetv.di;

import com.galvimex.core.social.SocialInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MenuModule_SocialInfoRepositoryFactory implements Factory<SocialInfoRepository> {
  @Override
  public SocialInfoRepository get() {
    // Delegates to the static method so both paths share the null check; nothing is cached.
    return socialInfoRepository();
  }

  public static MenuModule_SocialInfoRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialInfoRepository socialInfoRepository() {
    return Preconditions.checkNotNullFromProvides(MenuModule.INSTANCE.socialInfoRepository());
  }

  /**
   * The shared instance is created lazily.
   */
  private static final class InstanceHolder {
    private static final MenuModule_SocialInfoRepositoryFactory INSTANCE = new MenuModule_SocialInfoRepositoryFactory();
  }
}
