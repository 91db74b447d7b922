package com.galvimex.dioptra.core

/**
 * A user seek gesture. progress is the target position as a fraction of the duration (0..1).
 */
sealed class SeekEvent {
    abstract val progress: Float

    data class Start(override val progress: Float) : SeekEvent()
    data class Progress(override val progress: Float) : SeekEvent()
    data class Stop(override val progress: Float) : SeekEvent()
}
