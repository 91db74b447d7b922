package com.dratatix.assetv.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * These String bindings carry no qualifier, so Dagger keys every one of them as plain String.
     */
    @Provides
    fun provideApolloAuthKey(): String = "YOUR_APOLLO_AUTH_KEY"

    @Provides
    fun provideOnrewindAccountKey(): String = "YOUR_ONREWIND_ACCOUNT_KEY"

    @Provides
    fun provideWebLoginVendorName() = "asse"

    /**
     * The %s slots fill by position (token, client_id, redirect_uri), so callers must pass
     * arguments in that order.
     */
    @Provides
    fun provideWebLoginUrl(): String =
        "http://127.0.0.1:18082/ServiceLogin?token=%s&client_id=%s&redirect_uri=%s&isAppli=1"

    @Provides
    fun provideWebLogoutUrl(): String =
        "http://127.0.0.1:18082/ServiceLogout?token=%s&client_id=%s&redirect_uri=%s"

    @Provides
    fun provideWebLoginRedirectUrl(): String = "http://127.0.0.1:18082/login_redirect?redirect=%2F"

    @Provides
    fun provideIsDevVersion(): Boolean = false
}
