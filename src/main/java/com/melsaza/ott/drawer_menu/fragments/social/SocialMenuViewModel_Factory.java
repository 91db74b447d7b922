/*
 * Creates SocialMenuViewModel objects from a SocialInfoRepository provider and a
 * SocialItemUiMapper provider. The factory keeps both providers for its whole lifetime. Each get
 * call asks the repository provider first and then the mapper provider, and hands both values to
 * newInstance, which calls the constructor.
 */
package com.melsaza.ott.drawer_menu.fragments.social;

import com.melsaza.ott.drawer_menu.mapper.SocialItemUiMapper;
import com.galvimex.core.social.SocialInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SocialMenuViewModel_Factory implements Factory<SocialMenuViewModel> {
  /**
   * Each get call reads this provider again instead of reusing a value stored in the factory.
   */
  private final Provider<SocialInfoRepository> socialInfoRepositoryProvider;

  private final Provider<SocialItemUiMapper> socialItemUiMapperProvider;

  public SocialMenuViewModel_Factory(Provider<SocialInfoRepository> socialInfoRepositoryProvider,
      Provider<SocialItemUiMapper> socialItemUiMapperProvider) {
    this.socialInfoRepositoryProvider = socialInfoRepositoryProvider;
    this.socialItemUiMapperProvider = socialItemUiMapperProvider;
  }

  @Override
  public SocialMenuViewModel get() {
    return newInstance(socialInfoRepositoryProvider.get(), socialItemUiMapperProvider.get());
  }

  public static SocialMenuViewModel_Factory create(
      Provider<SocialInfoRepository> socialInfoRepositoryProvider,
      Provider<SocialItemUiMapper> socialItemUiMapperProvider) {
    return new SocialMenuViewModel_Factory(socialInfoRepositoryProvider, socialItemUiMapperProvider);
  }

  /**
   * Builds the view model straight from dependencies the caller already holds, without going
   * through the providers. The repository comes first and the mapper second, the same order that
   * get uses.
   */
  public static SocialMenuViewModel newInstance(SocialInfoRepository socialInfoRepository,
      SocialItemUiMapper uiMapper) {
    return new SocialMenuViewModel(socialInfoRepository, uiMapper);
  }
}
