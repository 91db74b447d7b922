/*
 * Supplies two base URLs, read from string resources through the application context, under
 * separate qualifiers so Hilt can inject each one as a plain String.
 */
package com.galvimex.data.di

import android.content.Context
import com.galvimex.core.di.OnRewindEventPosterBaseUrl
import com.galvimex.data.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object OnRewindModule {

    /**
     * Neither binding is scoped, so every injection reads its string resource again.
     */
    @Provides
    @OnRewindBaseUrl
    fun provideOnRewindBaseUrl(@ApplicationContext context: Context): String =
        context.getString(R.string.onrewind_api_base_url)

    @Provides
    @OnRewindEventPosterBaseUrl
    fun providerOnRewindEventPosterBaseUrl(@ApplicationContext context: Context): String =
        context.getString(R.string.onrewind_assets_base_url)
}
