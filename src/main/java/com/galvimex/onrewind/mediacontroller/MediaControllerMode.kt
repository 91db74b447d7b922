package com.galvimex.onrewind.mediacontroller

/**
 * Layout of the player controller: NORMAL is the compact inline controller (seek bar), ENRICHED the
 * full-screen one with the time wheel and side actions.
 */
enum class MediaControllerMode {
    NORMAL,
    ENRICHED
}
