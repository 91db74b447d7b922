package com.galvimex.dioptra.core.composite

/**
 * Where a composite playback plays: on this device or on a remote (cast) device.
 */
enum class PlaybackType {
    LOCAL,
    REMOTE
}
