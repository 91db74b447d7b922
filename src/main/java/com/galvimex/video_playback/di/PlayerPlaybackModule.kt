/*
 * A Hilt module in the singleton component. It adds a PlayerApplicationPlugin, built with the base
 * URL marked by @OnRewindPlayerBaseUrl, to the multibound set of ApplicationPlugin.
 */
package com.galvimex.video_playback.di

import com.galvimex.core.di.ApplicationPlugin
import com.galvimex.core.di.OnRewindPlayerBaseUrl
import com.galvimex.video_playback.util.PlayerApplicationPlugin
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
object PlayerPlaybackModule {

    /**
     * The provider is unscoped, so every request for the set runs it again and builds a new
     * plugin.
     */
    @IntoSet
    @Provides
    fun provideFeature1ApplicationPlugin(@OnRewindPlayerBaseUrl baseUrl: String): ApplicationPlugin {
        return PlayerApplicationPlugin(baseUrl)
    }
}
