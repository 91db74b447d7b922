/*
 * Lists three ad playback states: ready, playing and paused.
 */
package com.galvimex.dioptra.core

enum class AdState {
    READY,
    PLAYING,
    PAUSED
}
