package com.galvimex.dioptra.core

import android.content.Context
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The player on screen: the playback view with the controller view on top of it. Observe a host
 * lifecycle with it (it is a LifecycleObserver) so the presenter follows that lifecycle.
 */
open class VideoPlayerView<CONTROLLER_VIEW, PLAYBACK_VIEW, CONTROLLER : IMediaControlsPresenter, SOURCE_TYPE,
        PLAYBACK : VideoPlayback<SOURCE_TYPE>, PRESENTER : VideoPlayerPresenter<CONTROLLER, SOURCE_TYPE, PLAYBACK>>(
    context: Context,
    val controllerView: CONTROLLER_VIEW,
    val playbackView: PLAYBACK_VIEW,
    val presenter: PRESENTER
) : FrameLayout(context), DefaultLifecycleObserver
        where CONTROLLER_VIEW : View,
              PLAYBACK_VIEW : View,
              PLAYBACK_VIEW : IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK> {

    init {
        addView(playbackView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
        addView(controllerView, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

    /**
     * The source must hold a stream of this player's SOURCE_TYPE; null stops playback.
     */
    @Suppress("UNCHECKED_CAST")
    fun setSource(source: Source<*>?) {
        presenter.source = source as Source<SOURCE_TYPE>?
    }

    override fun onCreate(owner: LifecycleOwner) {
        presenter.onCreate()
    }

    override fun onStart(owner: LifecycleOwner) {
        presenter.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        presenter.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        presenter.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        presenter.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        presenter.onDestroy()
    }
}
