/*
 * Wires the rewind controller's reactive streams: click and visibility subjects feed the view,
 * while markers, the live flag and the stream offset are forwarded to the seek presenter. Seek
 * events from the seek presenter re-emit on seek and keep the controller visible, and live
 * requests go through goLive, which requests PLAYING. Each progress tick plus the offset picks the
 * enclosing parent marker to drive the period button's icon and text. Player error states become
 * an error message, and destroy tears down the base, then the view, then the seek presenter.
 */
package com.galvimex.onrewind.mediacontroller.controller

import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SeekEvent
import com.galvimex.dioptra.core.VisibilityEvent
import com.galvimex.dioptra.simplecontroller.SimpleMediaControllerPresenter
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.TimelineInfo
import com.galvimex.onrewind.domain.util.Optional
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.onrewind.mediacontroller.iconUrl
import com.galvimex.onrewind.playback.OnRewindPlaybackException

import io.reactivex.Observer
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import kotlin.Unit

class OnRewindControllerPresenter(view: OnRewindControllerView) :
    SimpleMediaControllerPresenter<OnRewindSeekPresenter, OnRewindControllerView>(view),
    OnRewindMediaControls {

    /**
     * A PublishSubject keeps no value, so only lists emitted after subscription reach the seek
     * presenter and the period lookup.
     */
    override val markers = PublishSubject.create<List<Marker>>()
    override val timelineInfo: Observer<TimelineInfo> = seekPresenter.timelineInfo
    override val periodClick = PublishSubject.create<Unit>()
    override val filterClick = PublishSubject.create<Unit>()
    override val likeClick = PublishSubject.create<Unit>()
    override val shareClick = PublishSubject.create<Unit>()
    override val multicamClick = PublishSubject.create<Unit>()
    override val statsClick = PublishSubject.create<Unit>()
    override val chatClick = PublishSubject.create<Unit>()
    override val settingsClick = PublishSubject.create<Unit>()
    override val tutorialClick = PublishSubject.create<Unit>()
    override val navigateUpClick = PublishSubject.create<Unit>()

    /**
     * Defaults to 0 so the progress lookup and timeToString have an offset before any is pushed.
     */
    override val offset = BehaviorSubject.createDefault(0L)

    override val multicamVisibility = BehaviorSubject.createDefault(false)
    override val chatVisibility = BehaviorSubject.createDefault(false)
    override val statsVisibility = BehaviorSubject.createDefault(false)
    override val tutorialVisibility = BehaviorSubject.createDefault(false)
    override val settingsVisibility = BehaviorSubject.createDefault(false)
    override val periodFilterVisibility = BehaviorSubject.createDefault(false)
    override val shareEnabled = BehaviorSubject.createDefault(false)
    override val likeEnabled = BehaviorSubject.createDefault(false)

    /**
     * No default, so the seek presenter receives no live flag until one is emitted.
     */
    override val isLive = BehaviorSubject.create<Boolean>()

    override val seek = PublishSubject.create<SeekEvent>()

    override val periodButtonIcon = PublishSubject.create<Optional<String>>()
    override val periodButtonText = PublishSubject.create<Optional<CharSequence>>()

    /**
     * A BehaviorSubject, so a late subscriber still gets the last error.
     */
    val playbackErrorMessage = BehaviorSubject.create<OnRewindPlaybackErrorMessage>()

    override val retryClick = PublishSubject.create<Unit>()

    override val controllerMode = BehaviorSubject.createDefault(MediaControllerMode.ENRICHED)

    init {
        seekPresenter.seekEvents.subscribe(seek)
        seek.map { VisibilityEvent.KEEP }.subscribe(visibilityChange)
        goLive.map { PlaybackState.PLAYING }.subscribe(play)
        seekPresenter.liveRequested.subscribe(goLive)
        offset.subscribe(seekPresenter.streamOffset)

        markers.subscribe(seekPresenter.markers)
        isLive.subscribe(seekPresenter.isLive)

        // Only parent markers are searched, and until markers emits once, withLatestFrom drops
        // progress ticks and the period button stays unchanged.
        val parentMarkers = markers
            .map { it.asSequence().filter { it.isParent }.toList() }

        // Resolve the parent marker that contains the current (offset-adjusted) position
        progress
            .withLatestFrom(offset, BiFunction<Progress, Long, Long> { p, o -> p.progress + o })
            .withLatestFrom(parentMarkers, BiFunction<Long, List<Marker>, Optional<Marker>> { t, m ->
                m.forEach { marker ->
                    if (t in marker.startTime..marker.endTime) {
                        // The first marker in list order whose inclusive range holds t wins; e.g.
                        // progress 50 with offset 100 gives t = 150, matching a 100..200 marker,
                        // and a shared boundary goes to the earlier marker.
                        return@BiFunction Optional.create(marker)
                    }
                }
                Optional.empty()
            })
            .apply {
                // Empty when no marker matched or it has no icon URL.
                map {
                    Optional.createOrEmpty(
                        it.getOrNull()?.iconUrl
                    )
                }.subscribe(periodButtonIcon)
                map {
                    Optional.createOrEmpty(
                        it.getOrNull()?.description as CharSequence?
                    )
                }.subscribe(periodButtonText)
            }

        state.filter { it is PlayerState.ERROR }
            .map {
                // The cast holds because the filter above passes only ERROR states.
                val cause = (it as PlayerState.ERROR).cause
                if(cause is OnRewindPlaybackException){
                    OnRewindPlaybackErrorMessage(cause.message, cause.isRecoverable)
                } else {
                    // Other causes yield a message with no text that is not recoverable.
                    OnRewindPlaybackErrorMessage.EMPTY
                }
            }.subscribe(playbackErrorMessage)
    }

    public override val hideTimeoutInSeconds: Long
        get() = 8

    /**
     * Shows stream time; e.g. time 5000 with offset 60000 formats 65000.
     */
    override fun timeToString(time: Long) = super.timeToString(time + (offset.value ?: 0L))

    override fun onDestroy() {
        super.onDestroy()
        // The base cleanup runs first, then the view and seek presenter are destroyed.
        view.destroy()
        seekPresenter.destroy()
    }

}
