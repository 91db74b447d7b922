/*
 * VideoUI model carrying a url and optional event and YouTube ids, with no cells and no
 * placeholder by default.
 */
package com.galvimex.video_playback.entity

import com.galvimex.components.adapter.recycler.data.Cell

data class VodUI(
    override val id: String,
    val url: String,
    val eventId: String?,
    override val cells: List<Cell<*>> = emptyList(),
    override val placeholderUi: PlayerPlaceholderUi? = null,
    val youtubeVideoId: String?
) : VideoUI
