/*
 * An audio Track with name, language, channel count and sample rate.
 */
package com.galvimex.dioptra.core

data class AudioTrack(
    override val id: String?,
    val name: String?,
    val lang: String?,
    val channelCount: Int,
    val sampleRate: Int,
    override val params: Map<String, Any> = emptyMap()
) : Track {
    /**
     * Always false for audio tracks.
     */
    override val isAdaptive: Boolean
        get() = false
}
