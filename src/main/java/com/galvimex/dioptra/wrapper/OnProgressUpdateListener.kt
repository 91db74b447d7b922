/*
 * Callback a player wrapper uses to report buffer, duration and playback position.
 */
package com.galvimex.dioptra.wrapper

interface OnProgressUpdateListener {
    fun onBufferUpdated(buffer: Long)
    fun onDurationUpdated(duration: Long)
    fun onProgressUpdated(progress: Long)
}
