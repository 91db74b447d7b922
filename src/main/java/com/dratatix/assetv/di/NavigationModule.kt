/*
 * Supplies routing pieces to the singleton graph: a splash router and a router pool as app-wide
 * singletons, and an unscoped mapper from page ids to menu item ids.
 */
package com.dratatix.assetv.di

import com.galvimex.ott.navigation.PageIdToMenuItemIdMapper
import com.galvimex.ott.navigation.router.RouterPool
import com.galvimex.ott.navigation.router.splash.SplashRouter
import com.dratatix.assetv.feature.bottommenu.AssePageIdToMenuItemIdMapper
import com.dratatix.assetv.feature.navigation.RouterPoolImpl
import com.dratatix.assetv.feature.navigation.router.SplashRouterImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NavigationModule {

    @Provides
    @Singleton
    fun provideSplashRouter(): SplashRouter = SplashRouterImpl()

    /**
     * One pool for the whole component, so every holder of RouterPool sees the same instance.
     */
    @Provides
    @Singleton
    fun provideRouterPool(): RouterPool = RouterPoolImpl()

    /**
     * Unscoped, so each injection gets a new mapper.
     */
    @Provides
    fun providePageToMenuMapper(): PageIdToMenuItemIdMapper = AssePageIdToMenuItemIdMapper()
}
