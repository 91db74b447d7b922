/*
 * Exposes the controller's and the playback's reactive streams to callers and turns imperative
 * calls into emissions on those same streams. Getters hand out the underlying streams directly, so
 * every caller shares them. The set, select and request methods call onNext on controller or
 * playback streams, which reaches whoever subscribes on the other side. Control visibility is
 * expressed as VisibilityEvent values sent to the controller.
 */
package com.galvimex.onrewind.ui.player

import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.VideoPlayerPresenter
import com.galvimex.dioptra.core.VideoTrack
import com.galvimex.dioptra.core.VisibilityEvent
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.TimelineInfo
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerPresenter
import io.reactivex.Observable
import io.reactivex.Observer

open class OnRewindVideoPlayerPresenter<SOURCE_TYPE : Any, PLAYBACK : VideoPlayback<SOURCE_TYPE>>(
        controller: OnRewindControllerPresenter, playback: PLAYBACK)
    : VideoPlayerPresenter<OnRewindControllerPresenter, SOURCE_TYPE, PLAYBACK>(
        controller, playback) {

    /**
     * Typed as an Observer so callers can push marker lists; setMarkers goes through this same
     * getter.
     */
    val markers: Observer<List<Marker>>
        get() = controller.markers

    val timelineInfo: Observer<TimelineInfo>
        get() = controller.timelineInfo

    val filterClick: Observable<Unit>
        get() = controller.filterClick

    val periodClick: Observable<Unit>
        get() = controller.periodClick

    val shareClick: Observable<Unit>
        get() = controller.shareClick

    val likeClick: Observable<Unit>
        get() = controller.likeClick

    /**
     * Progress, speed and track streams come from the playback, not the controller.
     */
    val progress: Observable<Progress>
        get() = playback.progress

    val multicamClick: Observable<Unit>
        get() = controller.multicamClick

    val statsClick: Observable<Unit>
        get() = controller.statsClick

    val chatClick: Observable<Unit>
        get() = controller.chatClick

    val settingsClick: Observable<Unit>
        get() = controller.settingsClick

    val tutorialClick: Observable<Unit>
        get() = controller.tutorialClick

    val navigateUpClick: Observable<Unit>
        get() = controller.navigateUpClick

    val isPlaybackSpeedSupported: Observable<Boolean>
        get() = playback.isPlaybackSpeedSupported

    /**
     * This one stream is both read here and written by selectPlaybackSpeed; the video and audio
     * track streams follow the same pattern.
     */
    val playbackSpeed: Observable<Float>
        get() = playback.playbackSpeed

    val audioTrack: Observable<AudioTrack>
        get() = playback.audioTrack

    val availableAudioTracks: Observable<List<AudioTrack>>
        get() = playback.availableAudioTracks

    val videoTrack: Observable<VideoTrack>
        get() = playback.videoTrack

    val availableVideoTracks: Observable<List<VideoTrack>>
        get() = playback.availableVideoTracks

    /**
     * setScreenMode writes to this same controller stream.
     */
    val screenMode: Observable<ScreenMode>
        get() = controller.screenMode

    val fullscreenClicked: Observable<Unit>
        get() = controller.fullscreenClicked

    /**
     * The time is forwarded unchanged on the playback's seek stream, with no range check here.
     */
    fun seek(time: Long) { playback.seek.onNext(time) }

    /**
     * Unlike seek, an offset goes to the controller, not the playback.
     */
    fun offset(offset: Long) { controller.offset.onNext(offset) }

    fun selectPlaybackSpeed(speed: Float) { playback.playbackSpeed.onNext(speed) }

    fun selectVideoTrack(track: VideoTrack) { playback.videoTrack.onNext(track) }

    fun selectAudioTrack(audioTrack: AudioTrack) { playback.audioTrack.onNext(audioTrack) }

    fun setMarkers(markers: List<Marker>) { this.markers.onNext(markers) }

    fun setTimelineInfo(info: TimelineInfo) { timelineInfo.onNext(info) }

    fun setMulticamVisibility(visible: Boolean) { controller.multicamVisibility.onNext(visible) }

    fun setChatVisibility(visible: Boolean) { controller.chatVisibility.onNext(visible) }

    fun setStatsVisibility(visible: Boolean) { controller.statsVisibility.onNext(visible) }

    fun setSettingsVisibility(visible: Boolean) { controller.settingsVisibility.onNext(visible) }

    fun setTutorialVisibility(visible: Boolean) { controller.tutorialVisibility.onNext(visible) }

    /**
     * Drives the controller's periodFilterVisibility stream, which is named differently from this
     * method.
     */
    fun setWheelFilterPeriodButtonsVisibility(visible: Boolean) { controller.periodFilterVisibility.onNext(visible) }

    fun setLive(live: Boolean) { controller.isLive.onNext(live) }

    fun setShareEnabled(enabled: Boolean) { controller.shareEnabled.onNext(enabled) }

    fun setLikeEnabled(enabled: Boolean) { controller.likeEnabled.onNext(enabled) }

    /**
     * Plain show and hide requests are sent as SOFT events, separate from the FORCE events below.
     */
    override fun showControls(show: Boolean) { controller.visibilityChange.onNext(VisibilityEvent.SOFT(show)) }

    /**
     * Enabling sends FORCE(true); disabling sends ACCEPT_SOFT rather than FORCE(false).
     * forceHideControls mirrors this with FORCE(false).
     */
    override fun forceShowControls(enabled: Boolean) {
        controller.visibilityChange.onNext(if (enabled) VisibilityEvent.FORCE(true) else VisibilityEvent.ACCEPT_SOFT)
    }

    override fun forceHideControls(enabled: Boolean) {
        controller.visibilityChange.onNext(if (enabled) VisibilityEvent.FORCE(false) else VisibilityEvent.ACCEPT_SOFT)
    }

    fun setControllerMode(mode: MediaControllerMode) { controller.controllerMode.onNext(mode) }

    fun setScreenMode(mode: ScreenMode) { controller.screenMode.onNext(mode) }

    /**
     * The requested state is pushed onto the playback's state stream.
     */
    fun requestPlaybackState(state: PlaybackState) { playback.state.onNext(state) }

}
