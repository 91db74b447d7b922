package com.galvimex.dioptra.core

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.Subject

/**
 * A player seen as streams: outputs are Observables, commands are Observers. The track and speed
 * Subjects are both: push a value to select it, subscribe to follow the current one.
 */
interface VideoPlayback<T> : Lifecycle {
    var source: Source<out T>?

    val progress: Observable<Progress>
    val playerState: Observable<PlayerState>
    val seekCompleted: Observable<Boolean>

    val state: Observer<PlaybackState>
    val seek: Observer<Long>
    val goLive: Observer<Unit>
    val mute: Observer<Boolean>

    val isPlaybackSpeedSupported: Observable<Boolean>
    val playbackSpeed: Subject<Float>

    val availableVideoTracks: Observable<List<VideoTrack>>
    val videoTrack: Subject<VideoTrack>
    val availableAudioTracks: Observable<List<AudioTrack>>
    val audioTrack: Subject<AudioTrack>
}
