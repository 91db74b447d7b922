/*
 * Builds a navigation helper for each fragment component from the hosting fragment, the bottom and
 * drawer menu repositories, and two page mappers.
 */
package com.dratatix.assetv.di

import androidx.fragment.app.Fragment
import com.galvimex.core.menu.MenuRepository
import com.dratatix.assetv.feature.navigation.NavigationHelper
import com.dratatix.assetv.feature.navigation.mapper.NavigationPageMapper
import com.dratatix.assetv.feature.navigation.mapper.NavigationPageMoreMenuMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
object MainNavigationModule {

    /**
     * The fragment must implement NavigationHelper.Callbacks, or the cast throws
     * ClassCastException at injection. The helper gets the fragment's child fragment manager, so
     * pages are hosted inside this fragment. The more-menu mapper goes into the constructor before
     * the page mapper. This binding is unscoped.
     */
    @Provides
    fun navigationHelper(
        fragment: Fragment,
        @BottomMenuRepositoryQualifier menuRepository: MenuRepository,
        @DrawerMenuRepositoryQualifier drawerMenuRepository: MenuRepository,
        navigationPageMapper: NavigationPageMapper,
        navigationPageMoreMapper: NavigationPageMoreMenuMapper,
    ) = NavigationHelper(
        fragment.childFragmentManager,
        menuRepository,
        drawerMenuRepository,
        navigationPageMoreMapper,
        navigationPageMapper,
        fragment as NavigationHelper.Callbacks
    )
}
