package com.galvimex.dioptra.core.composite

import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.PlayerState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SimpleObserver
import com.galvimex.dioptra.core.Source
import com.galvimex.dioptra.core.VideoPlayback
import com.galvimex.dioptra.core.VideoTrack
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * One playback made of a local and a remote one. playbackType says which is active: outputs come
 * from the active playback only, and commands go to it only. Starts LOCAL. Lifecycle callbacks go
 * to both. Setting the source gives it to the local playback; subclasses decide how to move it to
 * the remote one.
 */
open class CompositeVideoPlayback<L, R>(
    protected val localPlayback: VideoPlayback<L>,
    protected val remotePlayback: VideoPlayback<R>
) : VideoPlayback<L> {

    val playbackType: BehaviorSubject<PlaybackType> = BehaviorSubject.createDefault(PlaybackType.LOCAL)

    private val active: VideoPlayback<*>
        get() = if (playbackType.value == PlaybackType.REMOTE) remotePlayback else localPlayback

    private fun <T> fromActive(select: (VideoPlayback<*>) -> Observable<T>): Observable<T> =
        playbackType
            .distinctUntilChanged()
            .switchMap { type -> select(if (type == PlaybackType.REMOTE) remotePlayback else localPlayback) }

    /** An observer that hands each value to the observer [select] picks on the playback active at that time. */
    private fun <T : Any> toActive(select: (VideoPlayback<*>) -> Observer<T>): Observer<T> = object : SimpleObserver<T>() {
        override fun onNext(t: T) {
            select(active).onNext(t)
        }
    }

    override var source: Source<out L>? = null
        set(value) {
            field = value
            localPlayback.source = value
        }

    override val progress: Observable<Progress> = fromActive { it.progress }

    override val playerState: Observable<PlayerState> = fromActive { it.playerState }

    override val seekCompleted: Observable<Boolean> = fromActive { it.seekCompleted }

    override val isPlaybackSpeedSupported: Observable<Boolean> = fromActive { it.isPlaybackSpeedSupported }

    override val availableVideoTracks: Observable<List<VideoTrack>> = fromActive { it.availableVideoTracks }

    override val availableAudioTracks: Observable<List<AudioTrack>> = fromActive { it.availableAudioTracks }

    override val state: Observer<PlaybackState> = toActive { it.state }

    override val seek: Observer<Long> = toActive { it.seek }

    override val goLive: Observer<Unit> = toActive { it.goLive }

    override val mute: Observer<Boolean> = toActive { it.mute }

    override val playbackSpeed: Subject<Float> = ActiveSubject(fromActive { it.playbackSpeed }) { active.playbackSpeed }

    override val videoTrack: Subject<VideoTrack> = ActiveSubject(fromActive { it.videoTrack }) { active.videoTrack }

    override val audioTrack: Subject<AudioTrack> = ActiveSubject(fromActive { it.audioTrack }) { active.audioTrack }

    override fun onCreate() {
        localPlayback.onCreate()
        remotePlayback.onCreate()
    }

    override fun onStart() {
        localPlayback.onStart()
        remotePlayback.onStart()
    }

    override fun onResume() {
        localPlayback.onResume()
        remotePlayback.onResume()
    }

    override fun onPause() {
        localPlayback.onPause()
        remotePlayback.onPause()
    }

    override fun onStop() {
        localPlayback.onStop()
        remotePlayback.onStop()
    }

    override fun onDestroy() {
        localPlayback.onDestroy()
        remotePlayback.onDestroy()
    }

    /**
     * Emits what the active playback's subject emits; values pushed in go to the active
     * playback's subject.
     */
    private class ActiveSubject<T : Any>(
        private val output: Observable<T>,
        private val target: () -> Subject<T>
    ) : Subject<T>() {
        override fun subscribeActual(observer: Observer<in T>) {
            output.subscribe(observer)
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: T) {
            target().onNext(t)
        }

        override fun onError(e: Throwable) {}

        override fun onComplete() {}

        override fun hasObservers(): Boolean = true

        override fun hasThrowable(): Boolean = false

        override fun hasComplete(): Boolean = false

        override fun getThrowable(): Throwable? = null
    }
}
