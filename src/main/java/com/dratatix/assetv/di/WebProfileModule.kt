/*
 * Binds the subscription name mapper used by the web login profile to the app's own
 * implementation.
 */
package com.dratatix.assetv.di

import com.galvimex.web_login.profile.mapper.SubscriptionNameMapper
import com.dratatix.assetv.feature.login.AsseSubscriptionNameMapper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object WebProfileModule {

    /**
     * Unscoped; each injection gets a fresh mapper.
     */
    @Provides
    fun profileSubscriptionMapper(): SubscriptionNameMapper {
        return AsseSubscriptionNameMapper()
    }
}
