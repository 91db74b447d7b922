/*
 * Supplies the singleton graph with fixed configuration values as constants: two account keys, a
 * web login vendor name, login and logout URL templates, a post-login redirect URL and a Boolean
 * flag.
 */
package com.dratatix.assetv.di

import com.galvimex.core.di.OnRewindAccountKey
import com.galvimex.core.di.WebLoginRedirectUrl
import com.galvimex.core.di.WebLoginUrl
import com.galvimex.core.di.WebLoginVendorName
import com.galvimex.core.di.WebLogoutUrl
import com.galvimex.data.di.ApolloAuthKey
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Each String binding carries its own qualifier, so Dagger keys them apart.
     */
    @Provides
    @ApolloAuthKey
    fun provideApolloAuthKey(): String = "YOUR_APOLLO_AUTH_KEY"

    @Provides
    @OnRewindAccountKey
    fun provideOnrewindAccountKey(): String = "YOUR_ONREWIND_ACCOUNT_KEY"

    /**
     * The return type is inferred as String, so Dagger keys this binding by its qualifier plus
     * String, like the other values here.
     */
    @Provides
    @WebLoginVendorName
    fun provideWebLoginVendorName() = "asse"

    /**
     * Template with three %s slots filled in order as token, client id and redirect URI; the
     * logout template keeps that order and drops the final fixed parameter.
     */
    @Provides
    @WebLoginUrl
    fun provideWebLoginUrl(): String =
        "http://127.0.0.1:18082/ServiceLogin?token=%s&client_id=%s&redirect_uri=%s&isAppli=1"

    @Provides
    @WebLogoutUrl
    fun provideWebLogoutUrl(): String =
        "http://127.0.0.1:18082/ServiceLogout?token=%s&client_id=%s&redirect_uri=%s"

    @Provides
    @WebLoginRedirectUrl
    fun provideWebLoginRedirectUrl(): String = "http://127.0.0.1:18082/login_redirect?redirect=%2F"

    /**
     * This Boolean has no qualifier, so any plain Boolean injected from the singleton graph
     * resolves to false, and a second unqualified Boolean provider would clash with it.
     */
    @Provides
    fun provideIsDevVersion(): Boolean = false
}
