/*
 * Adapts a callback-based PlayerWrapper to the reactive VideoPlayback interface. During init the
 * presenter registers listeners that push the wrapper's callbacks into subjects. It also
 * subscribes to the speed and track subjects, so values sent to them are applied to the wrapper on
 * the UI scheduler. Commands arriving on the mute, seek, goLive and state observers call the
 * wrapper directly, and a finished seek or live jump comes back as true on seekCompleted.
 * Lifecycle calls are forwarded to the wrapper, and onDestroy also disposes the subscriptions held
 * in disposables.
 */
package com.galvimex.dioptra.wrapper

import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.DefaultSchedulerProvider
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SchedulerProvider
import com.galvimex.dioptra.core.SimpleObserver
import com.galvimex.dioptra.core.Source
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.VideoTrack

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class WrapperPresenter<T : PlayerWrapper>(
        val playerWrapper: T,
        private val schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
) : VideoPlayback<String> {
    override var source: Source<String>? = null
    /**
     * Position and duration start empty, so combineLatest emits no Progress until the wrapper has
     * reported each of them at least once.
     */
    private val currentPosition: PublishSubject<Long> = PublishSubject.create()
    private val duration: PublishSubject<Long> = PublishSubject.create()
    /**
     * Buffer starts at 0 so progress need not wait for a buffer report; for example, position 5000
     * and duration 60000 with no buffer report yet give Progress(5000, 0, 60000).
     */
    private val buffer: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)
    private val disposables = CompositeDisposable()

    override val progress: BehaviorSubject<Progress> = BehaviorSubject.create()

    /**
     * Starts at 1f, so the subscription in init also pushes speed 1 to the wrapper on the UI
     * scheduler right after construction.
     */
    override val playbackSpeed: Subject<Float> = BehaviorSubject.createDefault(1f)

    override val playerState = BehaviorSubject.create<PlayerState>()

    override val availableVideoTracks = BehaviorSubject.create<List<VideoTrack>>()
    override val videoTrack: Subject<VideoTrack> = PublishSubject.create<VideoTrack>()
    /**
     * Unlike availableVideoTracks this is a PublishSubject, so a list reported before anyone
     * subscribes is not replayed.
     */
    override val availableAudioTracks = PublishSubject.create<List<AudioTrack>>()
    override val audioTrack: Subject<AudioTrack> = PublishSubject.create<AudioTrack>()

    init {
        playerWrapper.setOnProgressUpdateListener(object : OnProgressUpdateListener {
            override fun onProgressUpdated(progress: Long) {
                currentPosition.onNext(progress)
            }

            override fun onDurationUpdated(d: Long) {
                duration.onNext(d)
            }

            override fun onBufferUpdated(buff: Long) {
                buffer.onNext(buff)
            }
        })

        // Emits a new Progress whenever any of the three inputs changes, pairing it with the
        // latest value of the other two.
        Observable.combineLatest(currentPosition, buffer, duration, io.reactivex.functions.Function3 { pos, buf, dur ->
            Progress(pos, buf, dur)
        })
                .subscribe(progress)

        // Each speed pushed into playbackSpeed is assigned to the wrapper on the UI scheduler.
        disposables += playbackSpeed
                .observeOn(schedulerProvider.ui())
                .subscribe { playerWrapper.playbackSpeed = it }

        playerWrapper.setOnPlayerStateListener(object : OnPlayerStateListener {
            override fun onNewState(state: PlayerState) {
                playerState.onNext(state)
            }
        })

        playerWrapper.setOnVideoTracksListener(object : OnVideoTracksListener {
            override fun onVideoTracksAvailable(tracks: List<VideoTrack>) {
                availableVideoTracks.onNext(tracks)
            }

            override fun onVideoTrackSelected(track: VideoTrack) {
                videoTrack.onNext(track)
            }
        })
        // Tracks pushed into videoTrack are applied through selectVideoTrack on the UI scheduler.
        disposables += videoTrack
                .observeOn(schedulerProvider.ui())
                .subscribe { playerWrapper.selectVideoTrack(it) }

        playerWrapper.setOnAudioTracksListener(object : OnAudioTracksListener {
            override fun onAudioTracksAvailable(tracks: List<AudioTrack>) {
                availableAudioTracks.onNext(tracks)
            }

            override fun onAudioTrackSelected(track: AudioTrack) {
                audioTrack.onNext(track)
            }
        })

        disposables += audioTrack
                .observeOn(schedulerProvider.ui())
                .subscribe { playerWrapper.selectAudioTrack(it) }
    }

    /**
     * Unlike speed and tracks, the mute, seek, goLive and state observers call the wrapper on the
     * caller's thread, with no scheduler.
     */
    override val mute: Observer<Boolean> = object : SimpleObserver<Boolean>() {
        override fun onNext(t: Boolean) {
            playerWrapper.isMuted = t
        }
    }

    /**
     * Read once at construction; later changes to the wrapper's flag are not reflected.
     */
    override val isPlaybackSpeedSupported: Observable<Boolean> = Observable.just(playerWrapper.isPlaybackSpeedSupported)

    /**
     * Shared by seek and goLive, so seekCompleted cannot tell which command finished. It reads
     * seekCompleted only when called, so declaring that subject below this object is fine.
     */
    private val onCompleteListener: OnSeekCompletedListener = object : OnSeekCompletedListener {
        override fun onCompleted() {
            seekCompleted.onNext(true)
        }
    }

    override val seekCompleted = PublishSubject.create<Boolean>()

    override val seek: Observer<Long> = object : SimpleObserver<Long>() {
        override fun onNext(t: Long) {
            playerWrapper.seek(t, onCompleteListener)
        }
    }

    override val goLive: Observer<Unit> = object : SimpleObserver<Unit>() {
        override fun onNext(t: Unit) {
            playerWrapper.goLive(onCompleteListener)
        }
    }

    override val state: Observer<PlaybackState> = object : SimpleObserver<PlaybackState>() {
        override fun onNext(t: PlaybackState) {
            playerWrapper.setPlaybackState(t)
        }
    }

    override fun onCreate() {
        playerWrapper.onCreate()
    }

    override fun onStart() {
        playerWrapper.onStart()
    }

    override fun onResume() {
        playerWrapper.onResume()
    }

    override fun onPause() {
        playerWrapper.onPause()
    }

    override fun onStop() {
        playerWrapper.onStop()
    }

    /**
     * The wrapper is destroyed before the subscriptions are disposed.
     */
    override fun onDestroy() {
        playerWrapper.onDestroy()
        disposables.dispose()
    }
}
