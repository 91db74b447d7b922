package com.galvimex.dioptra.core

/**
 * A selectable track. An adaptive track stands for "let the player choose". params carries
 * playback-specific data needed to select it again.
 */
interface Track {
    val id: String?
    val isAdaptive: Boolean
    val params: Map<String, Any>
}
