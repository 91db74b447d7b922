package com.galvimex.dioptra.core

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.withLatestFrom

/**
 * Connects a media controls presenter to a playback: progress and player state go to the
 * controls; play/pause, seek, rewind and live requests from the controls go to the playback.
 * Lifecycle callbacks are forwarded to the playback; onDestroy also destroys the controls.
 */
open class VideoPlayerPresenter<CONTROLLER : IMediaControlsPresenter, SOURCE_TYPE, PLAYBACK : VideoPlayback<SOURCE_TYPE>>(
    val controller: CONTROLLER,
    val playback: PLAYBACK,
    val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
) : Lifecycle {

    private val connections = CompositeDisposable()

    init {
        connections += playback.progress.subscribe { controller.progress.onNext(it) }
        connections += playback.playerState.subscribe { controller.state.onNext(it) }

        connections += controller.play.subscribe { playback.state.onNext(it) }
        connections += controller.goLive.subscribe { playback.goLive.onNext(Unit) }

        // A seek gesture is applied when the finger is lifted: the fraction is turned into a
        // position within the current duration.
        connections += controller.seek
            .filter { it is SeekEvent.Stop }
            .withLatestFrom(playback.progress)
            .subscribe { (event, progress) ->
                val fraction = event.progress.coerceIn(0f, 1f)
                playback.seek.onNext((progress.duration * fraction).toLong())
            }

        // Relative seeks stay within [0, duration].
        connections += controller.rewind
            .withLatestFrom(playback.progress)
            .subscribe { (offset, progress) ->
                val target = (progress.progress + offset).coerceIn(0L, maxOf(progress.duration, 0L))
                playback.seek.onNext(target)
            }
    }

    var source: Source<out SOURCE_TYPE>?
        get() = playback.source
        set(value) {
            playback.source = value
        }

    open fun showControls(show: Boolean) {
        controller.visibilityChange.onNext(VisibilityEvent.SOFT(show))
    }

    open fun forceShowControls(enabled: Boolean) {
        controller.visibilityChange.onNext(if (enabled) VisibilityEvent.FORCE(true) else VisibilityEvent.ACCEPT_SOFT)
    }

    open fun forceHideControls(enabled: Boolean) {
        controller.visibilityChange.onNext(if (enabled) VisibilityEvent.FORCE(false) else VisibilityEvent.ACCEPT_SOFT)
    }

    override fun onCreate() {
        playback.onCreate()
    }

    override fun onStart() {
        playback.onStart()
    }

    override fun onResume() {
        playback.onResume()
    }

    override fun onPause() {
        playback.onPause()
    }

    override fun onStop() {
        playback.onStop()
    }

    override fun onDestroy() {
        connections.dispose()
        playback.onDestroy()
        controller.onDestroy()
    }
}
