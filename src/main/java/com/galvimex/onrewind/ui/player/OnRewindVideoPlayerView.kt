/*
 * Ties the OnRewind controller view, a playback view and an OnRewindVideoPlayerPresenter together
 * by fixing the type parameters of the library VideoPlayerView. All four constructor arguments
 * pass to it unchanged. The playback type PV must be both an Android View and an
 * IVideoPlaybackPresenter for the same source and playback types as the presenter.
 */
package com.galvimex.onrewind.ui.player

import android.content.Context
import android.view.View
import com.galvimex.dioptra.core.IVideoPlaybackPresenter
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.VideoPlayerView
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerPresenter
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerView

open class OnRewindVideoPlayerView<PV, SOURCE_TYPE : Any, PLAYBACK : VideoPlayback<SOURCE_TYPE>>(
        context: Context,
        controller: OnRewindControllerView,
        playback: PV,
        presenter: OnRewindVideoPlayerPresenter<SOURCE_TYPE, PLAYBACK>)
    : VideoPlayerView<OnRewindControllerView, PV, OnRewindControllerPresenter, SOURCE_TYPE, PLAYBACK,
        OnRewindVideoPlayerPresenter<SOURCE_TYPE, PLAYBACK>>(context, controller, playback,
        presenter)
        where PV : View, PV : IVideoPlaybackPresenter<SOURCE_TYPE, PLAYBACK>
