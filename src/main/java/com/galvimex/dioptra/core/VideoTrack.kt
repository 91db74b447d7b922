package com.galvimex.dioptra.core

data class VideoTrack(
    override val id: String?,
    val width: Int,
    val height: Int,
    val bitrate: Int,
    override val isAdaptive: Boolean,
    override val params: Map<String, Any> = emptyMap()
) : Track {
    companion object {
        /** Automatic (adaptive) quality selection. */
        @JvmField
        val AUTO = VideoTrack(id = null, width = 0, height = 0, bitrate = 0, isAdaptive = true)
    }
}
