package com.melsaza.ott.drawer_menu.di

import com.melsaza.ott.drawer_menu.mapper.SocialItemUiMapper
import dagger.Module
import dagger.Provides

@Module
object MenuModule {

    /**
     * Without a scope, every injection point receives a new SocialItemUiMapper.
     */
    @Provides
    fun provideSocialMapper(): SocialItemUiMapper = SocialItemUiMapper()
}
