/*
 * Contract a concrete player fulfils so WrapperPresenter can drive it. It exposes the view to
 * display and takes a listener for each kind of event. It accepts speed, mute, playback state,
 * seek, live and track commands, and gets lifecycle calls through Lifecycle.
 */
package com.galvimex.dioptra.wrapper

import android.view.View

import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.Lifecycle
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.VideoTrack

interface PlayerWrapper : Lifecycle {
    val playerView: View

    fun setOnProgressUpdateListener(listener: OnProgressUpdateListener)
    fun setOnPlayerStateListener(listener: OnPlayerStateListener)
    fun setOnVideoTracksListener(listener: OnVideoTracksListener)
    fun setOnAudioTracksListener(listener: OnAudioTracksListener)

    val isPlaybackSpeedSupported: Boolean
    var playbackSpeed: Float
    fun setPlaybackState(state: PlaybackState)
    var isMuted: Boolean
    /**
     * Completion comes back through the listener rather than a return value, and WrapperPresenter
     * turns it into a seekCompleted event.
     */
    fun seek(progress: Long, listener: OnSeekCompletedListener)
    fun goLive(listener: OnSeekCompletedListener)
    fun selectAudioTrack(audioTrack: AudioTrack)
    fun selectVideoTrack(videoTrack: VideoTrack)
}
