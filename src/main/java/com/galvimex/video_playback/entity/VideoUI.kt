/*
 * Shared contract for video models: an id, list cells and an optional placeholder.
 */
package com.galvimex.video_playback.entity

import com.galvimex.components.adapter.recycler.data.Cell

interface VideoUI {
    val id: String
    val cells: List<Cell<*>>
    /**
     * Its nullness alone drives isPlaceholderVisible, which is computed on each read rather than
     * stored.
     */
    val placeholderUi: PlayerPlaceholderUi?
    val isPlaceholderVisible
        get() = placeholderUi != null
}
