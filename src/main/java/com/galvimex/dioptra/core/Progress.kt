package com.galvimex.dioptra.core

/**
 * Playback position, buffered position and duration, all in milliseconds.
 */
open class Progress(
    val progress: Long,
    val buffer: Long,
    val duration: Long
) {
    override fun equals(other: Any?): Boolean =
        other is Progress && other.javaClass == javaClass &&
                progress == other.progress && buffer == other.buffer && duration == other.duration

    override fun hashCode(): Int = ((progress.hashCode() * 31) + buffer.hashCode()) * 31 + duration.hashCode()

    override fun toString(): String = "Progress(progress=$progress, buffer=$buffer, duration=$duration)"
}
