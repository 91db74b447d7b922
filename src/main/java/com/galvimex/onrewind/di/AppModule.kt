/*
 * Supplies app-wide dependencies to Dagger, most of them values handed in through the constructor
 * when the graph is built. It keeps the application context of whatever context is passed and
 * builds the network, icon and cast helpers from it. Bindings marked @Singleton are created once
 * per component, the rest on each request.
 */
package com.galvimex.onrewind.di

import android.content.Context
import android.net.ConnectivityManager
import com.galvimex.onrewind.IconStorageImpl
import com.galvimex.onrewind.SdkCustomizationSettings
import com.galvimex.onrewind.analytics.OnRewindAnalyticsManager
import com.galvimex.onrewind.chromecast.CastUtils
import com.galvimex.onrewind.data.di.BGScheduler
import com.galvimex.onrewind.data.di.BaseUrl
import com.galvimex.onrewind.mediacontroller.IconStorage
import com.galvimex.onrewind.ui.util.NetworkUtil
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import okhttp3.Interceptor

@Module
class AppModule(
        context: Context,
        private val baseUrl: String,
        private val customizationSettings: SdkCustomizationSettings,
        private val analyticsManager: OnRewindAnalyticsManager,
        private val customInterceptors: List<Interceptor>
) {

    /**
     * Holding the application context instead of the passed one keeps an Activity from living as
     * long as the graph.
     */
    private val appContext = context.applicationContext

    @Provides
    @Singleton
    fun provideAppContext(): Context = appContext

    /**
     * Unscoped, but Schedulers.io() returns a shared scheduler, so every injection gets the same
     * pool.
     */
    @BGScheduler
    @Provides
    fun provideBGScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Singleton
    fun provideSvgStorage(
            context: Context,
            @BGScheduler scheduler: Scheduler
    ): IconStorage = IconStorageImpl(context, scheduler)

    @BaseUrl
    @Provides
    fun provideBaseUrl(): String = baseUrl

    @Provides
    fun provideSdkCustomization() = customizationSettings

    @Provides
    @Singleton
    fun provideNetworkUtil(
            context: Context
    ): NetworkUtil {
        val connectivityManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return NetworkUtil(connectivityManager)
    }

    @Provides
    @Singleton
    fun provideAnalyticsManager(): OnRewindAnalyticsManager = analyticsManager

    @Provides
    @Singleton
    fun provideCastUtils(context: Context): CastUtils = CastUtils(context)

    /**
     * Unscoped, so each request gets a new holder wrapping the same constructor list.
     */
    @Provides
    fun customInterceptors(): CustomInterceptorsHolder {
        return CustomInterceptorsHolder(customInterceptors)
    }
}
