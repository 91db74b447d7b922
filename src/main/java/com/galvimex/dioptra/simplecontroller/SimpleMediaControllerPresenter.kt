package com.galvimex.dioptra.simplecontroller

import com.galvimex.dioptra.core.IMediaControlsPresenter
import com.galvimex.dioptra.core.IMediaControlsView
import com.galvimex.dioptra.core.ISeekPresenter
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.dioptra.core.SeekEvent
import com.galvimex.dioptra.core.VisibilityEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Presenter of a plain media controller: play/pause, live, relative seeks, progress texts and
 * controls visibility (shown, hidden, forced, auto-hidden after [hideTimeoutInSeconds] while
 * playing). The view's seek presenter is fed the playback progress.
 */
open class SimpleMediaControllerPresenter<SEEK : ISeekPresenter, VIEW : IMediaControlsView<SEEK>>(
    val view: VIEW
) : IMediaControlsPresenter {

    /**
     * Controls visibility; isForced tells that soft requests are ignored.
     */
    data class Visibility(val isVisible: Boolean, val isForced: Boolean)

    private val disposables = CompositeDisposable()

    val seekPresenter: SEEK = view.seekPresenter

    override val progress: BehaviorSubject<Progress> = BehaviorSubject.create()

    override val state: BehaviorSubject<PlayerState> = BehaviorSubject.create()

    override val visibilityChange: Subject<VisibilityEvent> = PublishSubject.create<VisibilityEvent>().toSerialized()

    override val play: Subject<PlaybackState> = PublishSubject.create()

    override val rewind: Subject<Long> = PublishSubject.create()

    override val goLive: Subject<Unit> = PublishSubject.create()

    /**
     * The seek gestures of the view's seek presenter.
     */
    override val seek: Observable<SeekEvent>
        get() = seekPresenter.seekEvents

    /**
     * Play/pause button: asks PAUSED while playing, PLAYING otherwise.
     */
    val playClicked: Subject<Unit> = PublishSubject.create()

    /**
     * The last requested or reported playback state (PAUSED until known).
     */
    val playbackStateSubject: BehaviorSubject<PlaybackState> = BehaviorSubject.createDefault(PlaybackState.PAUSED)

    val screenMode: BehaviorSubject<ScreenMode> = BehaviorSubject.createDefault(ScreenMode.NORMAL)

    val fullscreenClicked: Subject<Unit> = PublishSubject.create()

    val visible: BehaviorSubject<Visibility> = BehaviorSubject.createDefault(Visibility(isVisible = true, isForced = false))

    /** True while the player loads or buffers. */
    val progressVisibility: Observable<Boolean> = state
        .map { it == PlayerState.BUFFERING || it == PlayerState.STUCK || it == PlayerState.PREPARING }
        .distinctUntilChanged()

    /** True while the player is in error. */
    val playbackErrorVisibility: Observable<Boolean> = state
        .map { it is PlayerState.ERROR }
        .distinctUntilChanged()

    val progressText: Observable<String> = progress.map { timeToString(it.progress) }.distinctUntilChanged()

    val totalText: Observable<String> = progress.map { timeToString(it.duration) }.distinctUntilChanged()

    /**
     * Seconds without any visibility event before playing controls hide themselves.
     */
    protected open val hideTimeoutInSeconds: Long
        get() = DEFAULT_HIDE_TIMEOUT_SECONDS

    init {
        progress.subscribe(seekPresenter.progress)

        disposables += state.subscribe {
            when (it) {
                is PlayerState.READY -> playbackStateSubject.onNext(it.playbackState)
                PlayerState.STUCK -> playbackStateSubject.onNext(PlaybackState.PLAYING)
                PlayerState.ENDED, is PlayerState.ERROR -> playbackStateSubject.onNext(PlaybackState.PAUSED)
                else -> Unit
            }
        }

        disposables += play.subscribe { playbackStateSubject.onNext(it) }

        disposables += playClicked.subscribe {
            play.onNext(if (playbackStateSubject.value == PlaybackState.PLAYING) PlaybackState.PAUSED else PlaybackState.PLAYING)
        }

        disposables += visibilityChange.subscribe { event ->
            val current = visible.value ?: Visibility(isVisible = true, isForced = false)
            val next = when (event) {
                is VisibilityEvent.FORCE -> Visibility(event.isVisible, true)
                is VisibilityEvent.SOFT -> if (current.isForced) current else current.copy(isVisible = event.isVisible)
                VisibilityEvent.SOFT_TOGGLE -> if (current.isForced) current else current.copy(isVisible = !current.isVisible)
                VisibilityEvent.ACCEPT_SOFT -> current.copy(isForced = false)
                VisibilityEvent.KEEP -> current
            }
            if (next != current) {
                visible.onNext(next)
            }
        }

        // Any visibility event or playback state change restarts the auto-hide countdown.
        disposables += Observable.merge(visibilityChange.map { Unit }, playbackStateSubject.distinctUntilChanged().map { Unit })
            .switchMap { Observable.timer(hideTimeoutInSeconds, TimeUnit.SECONDS) }
            .subscribe {
                val current = visible.value
                if (current != null && current.isVisible && !current.isForced &&
                    playbackStateSubject.value == PlaybackState.PLAYING
                ) {
                    visibilityChange.onNext(VisibilityEvent.SOFT(false))
                }
            }
    }

    /**
     * "m:ss", or "h:mm:ss" from one hour. Negative times show as 0:00.
     */
    open fun timeToString(time: Long): String {
        val totalSeconds = maxOf(time, 0L) / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ROOT, "%d:%02d", minutes, seconds)
        }
    }

    override fun onDestroy() {
        disposables.dispose()
    }

    companion object {
        private const val DEFAULT_HIDE_TIMEOUT_SECONDS = 3L
    }
}
