package com.galvimex.dioptra.core

/**
 * What a playback plays: the stream (a Uri, a media id...), where to start (null: the default
 * position) and whether to play at once (null: keep the playback's current choice).
 */
open class Source<out T>(
    val stream: T,
    val startTime: Long? = null,
    val playWhenReady: Boolean? = null
) {
    override fun toString(): String = "Source(stream=$stream, startTime=$startTime, playWhenReady=$playWhenReady)"
}
