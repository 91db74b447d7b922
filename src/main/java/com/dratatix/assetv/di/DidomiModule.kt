/*
 * Builds one app-wide consent manager from a key and two vendor controllers. Each controller
 * switches one Firebase service's data collection on or off for the vendor id read from string
 * resources.
 */
package com.dratatix.assetv.di

import android.app.Application
import android.content.Context
import com.dornemex.didomi.DidomiManager
import com.dratatix.assetv.R
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DidomiModule {

    /**
     * Singleton, so every injection shares one manager. The cast to Application holds because
     * Hilt's application context is the Application object.
     */
    @Singleton
    @Provides
    fun provideDidomiManager(@ApplicationContext appContext: Context): DidomiManager =
        DidomiManager(
            appContext as Application,
            "YOUR_DIDOMI_API_KEY",
            listOf(
                FirebaseAnalyticsVendorController(appContext, appContext.getString(R.string.didomi_vendor_firebase_analytics)),
                FirebaseCrashlyticsVendorController(appContext.getString(R.string.didomi_vendor_firebase_crashlytics))
            )
        )
}
