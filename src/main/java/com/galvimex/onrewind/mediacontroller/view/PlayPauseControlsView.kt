/*
 * Shows rewind, fast-forward, play/pause and live buttons inflated from a layout. The
 * bindToPresenter extension connects them both ways to an OnRewindControllerPresenter. Clicks are
 * logged as playback analytics events and forwarded to presenter subjects. In return, the
 * presenter's live flag and playback state decide which buttons are visible and which play/pause
 * icon is shown. The returned Disposable holds every subscription the binding makes, so disposing
 * it ends the binding.
 */
package com.galvimex.onrewind.mediacontroller.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.simplecontroller.rx.clicks
import com.galvimex.onrewind.R
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.analytics.PlaybackEvent
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerPresenter
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

internal class PlayPauseControlsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rewind: View
    private val rewindForward: View
    private val playPause: ImageView
    private val live: View

    fun liveClicks(): Observable<Unit> = live.clicks()
    fun playPauseClicks(): Observable<Unit> = playPause.clicks()
    fun rewindBackClicks(): Observable<Unit> = rewind.clicks()
    fun rewindForwardClicks(): Observable<Unit> = rewindForward.clicks()

    /**
     * In live mode the live button replaces the fast-forward button. The setter does not run for
     * the initial value, so until it is assigned, visibility comes from the inflated layout.
     */
    var isLiveMode: Boolean = true
        set(value) {
            field = value
            live.visibility = if (value) View.VISIBLE else View.GONE
            rewindForward.visibility = if (value) View.GONE else View.VISIBLE
        }

    var isPaused: Boolean = true
        set(value) {
            field = value
            // A paused view shows the play icon, and a playing view shows the pause icon.
            val icon = if (value) R.drawable.onrewind_ic_play else R.drawable.onrewind_ic_pause
            playPause.setImageResource(icon)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        inflate(context, R.layout.onrewind_view_play_pause_controls, this)

        rewind = findViewById(R.id.rewind)
        rewindForward = findViewById(R.id.rewindForward)
        playPause = findViewById(R.id.playPause)
        live = findViewById(R.id.live)

        // The onrewind_controlsAlpha attribute, default 1, sets one alpha on all four buttons, and
        // the typed array is recycled once it has been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.OnRewindPlayPauseControlsView)

        val alpha = array.getFloat(R.styleable.OnRewindPlayPauseControlsView_onrewind_controlsAlpha, 1f)
        rewind.alpha = alpha
        rewindForward.alpha = alpha
        playPause.alpha = alpha
        live.alpha = alpha

        array.recycle()
    }
}

internal fun PlayPauseControlsView.bindToPresenter(
    presenter: OnRewindControllerPresenter,
    analytics: OnRewindAnalytics,
    source: String
): Disposable {
    // Rewind and fast-forward both feed presenter.rewind with a signed offset of -10000 or 10000,
    // and each analytics event is sent in doOnNext before the value reaches the presenter. The
    // play/pause event reads isPaused before any state update, so a click while paused is logged
    // as "play".
    CompositeDisposable().also { compositeDisposable ->
        compositeDisposable += rewindBackClicks()
            .doOnNext { sendPlaybackEvent(analytics, source, "rewind") }
            .map { -10_000L }
            .subscribe(presenter.rewind::onNext)

        compositeDisposable += rewindForwardClicks()
            .doOnNext { sendPlaybackEvent(analytics, source, "fast_forward") }
            .map { 10_000L }
            .subscribe(presenter.rewind::onNext)

        compositeDisposable += playPauseClicks()
            .doOnNext { sendPlaybackEvent(analytics, source, if (isPaused) "play" else "pause") }
            .subscribe(presenter.playClicked::onNext)

        compositeDisposable += liveClicks()
            .doOnNext { sendPlaybackEvent(analytics, source, "live") }
            .subscribe(presenter.goLive::onNext)

        compositeDisposable += presenter.isLive.subscribe { isLiveMode = it }
        compositeDisposable += presenter.playbackStateSubject.subscribe {
            // The when has no else branch, so it must cover every PlaybackState value, or this
            // line would not compile.
            isPaused = when (it) {
                PlaybackState.PLAYING -> false
                PlaybackState.PAUSED -> true
            }
        }

        return compositeDisposable
    }
}

private fun sendPlaybackEvent(
    analytics: OnRewindAnalytics,
    eventSource: String,
    value: String
) = analytics.sendEvent {
    // Each event carries the caller's source and the name of the playback action as params.
    PlaybackEvent.Builder()
        .addParam("source", eventSource)
        .addParam("playback", value)
}
