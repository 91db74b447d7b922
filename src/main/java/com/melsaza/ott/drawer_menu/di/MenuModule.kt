/*
 * Hilt module in the singleton component that provides SocialItemUiMapper; the binding has no
 * scope, so each injection gets a new instance.
 */
package com.melsaza.ott.drawer_menu.di

import com.melsaza.ott.drawer_menu.mapper.SocialItemUiMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object MenuModule {

    @Provides
    fun provideSocialMapper(): SocialItemUiMapper = SocialItemUiMapper()
}
