package com.galvimex.dioptra.core

import io.reactivex.Observable
import io.reactivex.Observer

/**
 * What VideoPlayerPresenter needs from a media controls presenter: it feeds progress and player
 * state in, and turns the user's requests into playback commands.
 */
interface IMediaControlsPresenter : Lifecycle {
    /** Playback progress, in. */
    val progress: Observer<Progress>

    /** Player state, in. */
    val state: Observer<PlayerState>

    /** Visibility requests, in. */
    val visibilityChange: Observer<VisibilityEvent>

    /** Play or pause requests, out. */
    val play: Observable<PlaybackState>

    /** Seek gestures, out. */
    val seek: Observable<SeekEvent>

    /** Relative seeks in milliseconds (e.g. -10000), out. */
    val rewind: Observable<Long>

    /** Jump to the live edge, out. */
    val goLive: Observable<Unit>
}
