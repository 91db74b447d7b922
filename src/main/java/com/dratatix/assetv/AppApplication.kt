/*
 * Hilt entry point; field injection happens in super.onCreate, so DidomiManager's constructor
 * starts SDK initialization before each plugin is applied.
 */
package com.dratatix.assetv

import android.app.Application
import com.galvimex.core.di.ApplicationPlugin
import com.dornemex.didomi.DidomiManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class AppApplication : Hilt_AppApplication() {

    @Inject lateinit var applicationPlugins: Set<@JvmSuppressWildcards ApplicationPlugin>
    @Inject lateinit var didomiManager: DidomiManager

    override fun onCreate() {
        super.onCreate()

        applicationPlugins.forEach { it.apply(this) }
    }
}
