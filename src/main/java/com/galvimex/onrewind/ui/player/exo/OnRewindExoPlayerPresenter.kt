/*
 * Supplies the player base class with an HTTP data source factory whose requests carry a custom
 * user agent and a fixed Referer header. The base presenter gets the given scheduler provider, or
 * a default one when none is passed.
 */
package com.galvimex.onrewind.ui.player.exo

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.galvimex.dioptra.core.DefaultSchedulerProvider
import com.galvimex.dioptra.core.SchedulerProvider
import com.galvimex.dioptra.exo.ExoPlayerPresenter
import com.galvimex.dioptra.exo.ExoPlayerView

class OnRewindExoPlayerPresenter @JvmOverloads constructor(
    playerView: ExoPlayerView,
    schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
) : ExoPlayerPresenter(
    playerView,
    schedulerProvider
) {

    private val context: Context = playerView.context

    override fun createDataSourceFactory(): DataSource.Factory {
        val headers = mapOf("Referer" to "https://sdk.example")
        return DefaultHttpDataSource.Factory().apply {
            setUserAgent(Util.getUserAgent(context, "OnRewindExo"))
            // These default properties are added to every request that the factory's data sources
            // open.
            setDefaultRequestProperties(headers)
        }
    }
}
