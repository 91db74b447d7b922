/*
 * Supplies two MenuRepository singletons, one for the bottom menu and one for the drawer, told
 * apart only by qualifiers. It also provides their UI mappers and a shared social info repository.
 */
package com.dratatix.assetv.di

import com.melsaza.ott.drawer_menu.mapper.DrawerMenuItemUiMapper
import com.galvimex.bottommenu.mapper.BottomMenuUiItemMapper
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.menu.MenuRepository
import com.galvimex.core.social.SocialInfoRepository
import com.dratatix.assetv.feature.bottommenu.BottomMenuRepositoryImpl
import com.dratatix.assetv.feature.bottommenu.BottomMenuUiItemMapperImpl
import com.dratatix.assetv.feature.bottommenu.more.DrawerMenuItemUiMapperImpl
import com.dratatix.assetv.feature.bottommenu.more.DrawerMenuRepositoryImpl
import com.dratatix.assetv.feature.bottommenu.more.SocialInfoRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MenuModule {

    /**
     * Both menu repositories share the MenuRepository type, so without these qualifiers the
     * bindings would collide. Consumers such as the navigation helper must ask for each one by its
     * qualifier.
     */
    @Singleton
    @Provides
    @BottomMenuRepositoryQualifier
    fun provideBottomMenuRepository(): MenuRepository = BottomMenuRepositoryImpl()

    /**
     * The drawer repository is the only one of the two menu repositories built on the web login
     * repository.
     */
    @Singleton
    @Provides
    @DrawerMenuRepositoryQualifier
    fun provideDrawerMenuRepository(
        loginRepository: WebLoginRepository
    ): MenuRepository = DrawerMenuRepositoryImpl(loginRepository)

    /**
     * The mappers are unscoped and rebuilt on each injection, while the repositories are cached
     * for the singleton component's lifetime.
     */
    @Provides
    fun provideBottomMenuUiItemMapper(): BottomMenuUiItemMapper = BottomMenuUiItemMapperImpl()

    @Singleton
    @Provides
    fun socialInfoRepository(): SocialInfoRepository = SocialInfoRepositoryImpl()

    @Provides
    fun drawerItemUiMapper(): DrawerMenuItemUiMapper = DrawerMenuItemUiMapperImpl()
}
