package com.galvimex.dioptra.core

/**
 * What the player is actually doing.
 */
sealed class PlayerState {
    /** Nothing loaded, or the player was released. */
    object IDLE : PlayerState() {
        override fun toString() = "IDLE"
    }

    /** A source is being loaded before the first frame. */
    object PREPARING : PlayerState() {
        override fun toString() = "PREPARING"
    }

    /** Buffering while paused. */
    object BUFFERING : PlayerState() {
        override fun toString() = "BUFFERING"
    }

    /** Buffering while the user wants playback. */
    object STUCK : PlayerState() {
        override fun toString() = "STUCK"
    }

    /** The end of the stream was reached. */
    object ENDED : PlayerState() {
        override fun toString() = "ENDED"
    }

    /** Ready to render, playing or paused. */
    data class READY(val playbackState: PlaybackState) : PlayerState()

    /** An ad is shown instead of the content. */
    data class AD(val adState: AdState) : PlayerState()

    /** Playback failed; cause may be null when the player gave no reason. */
    data class ERROR(val cause: Throwable? = null) : PlayerState()
}
