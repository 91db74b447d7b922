package com.galvimex.dioptra.core

/**
 * Implemented by player views: the view that renders the video also exposes the playback driving it.
 */
interface IVideoPlaybackPresenter<T, P : VideoPlayback<T>> {
    val presenter: P
}
