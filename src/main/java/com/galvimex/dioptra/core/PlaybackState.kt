package com.galvimex.dioptra.core

/**
 * What the user asked the player to do.
 */
enum class PlaybackState {
    PLAYING,
    PAUSED
}
