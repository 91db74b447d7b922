/*
 * Immutable VideoUI for an event, holding its event id, OnRewind streams and an optional YouTube
 * id.
 */
package com.galvimex.video_playback.entity

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.onrewind.ui.OnRewindStreamInfo

data class EventUI(
    override val id: String,
    val eventId: String,
    val onRewindStreams: List<OnRewindStreamInfo>,
    override val cells: List<Cell<*>> = emptyList(),
    override val placeholderUi: PlayerPlaceholderUi? = null,
    val youtubeVideoId: String?
) : VideoUI
