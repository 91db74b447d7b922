package com.galvimex.video_playback.util

import android.app.Application
import com.galvimex.core.di.ApplicationPlugin
import com.galvimex.onrewind.OnRewind

/**
 * Initialises the OnRewind player SDK at application start, against the given OnRewind API base
 * URL.
 */
class PlayerApplicationPlugin(private val baseUrl: String) : ApplicationPlugin {

    override fun apply(application: Application) {
        OnRewind.initialize(
            OnRewind.InitParams.Builder()
                .setApplicationContext(application)
                .setBaseUrl(baseUrl)
                .build()
        )
    }
}
