package com.galvimex.onrewind.mediacontroller.view

import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.analytics.PlaybackEvent
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerPresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

/**
 * Wires the control's buttons to the presenter and reports each action to analytics under the
 * given source.
 */
fun PlayPauseControlsView.bindToPresenter(
    presenter: OnRewindControllerPresenter,
    analytics: OnRewindAnalytics,
    source: String
): Disposable {
    CompositeDisposable().also { compositeDisposable ->
        rewindBackClicks()
            .doOnNext { sendPlaybackEvent(analytics, source, "rewind") }
            .map { -10_000L }
            .subscribe(presenter.rewind)

        rewindForwardClicks()
            .doOnNext { sendPlaybackEvent(analytics, source, "fast_forward") }
            .map { 10_000L }
            .subscribe(presenter.rewind)

        playPauseClicks()
            .doOnNext { sendPlaybackEvent(analytics, source, if (isPaused) "play" else "pause") }
            .subscribe(presenter.playClicked)

        liveClicks()
            .doOnNext { sendPlaybackEvent(analytics, source, "live") }
            .subscribe(presenter.goLive)

        compositeDisposable += presenter.isLive.subscribe { liveMode = it }
        compositeDisposable += presenter.playbackStateSubject.subscribe {
            // An exhaustive when expression, so a new PlaybackState value will not compile until
            // handled here.
            isPaused = when (it) {
                PlaybackState.PLAYING -> false
                PlaybackState.PAUSED -> true
            }
        }

        // Disposing this stops liveMode and isPaused updates from the presenter.
        return compositeDisposable
    }
}

private fun sendPlaybackEvent(
    analytics: OnRewindAnalytics,
    eventSource: String,
    value: String
) = analytics.sendEvent {
    PlaybackEvent.Builder()
        .addParam("source", eventSource)
        .addParam("playback", value)
}
