package com.galvimex.dioptra.exo

import com.google.android.exoplayer2.Format
import com.galvimex.dioptra.core.AudioTrack
import com.galvimex.dioptra.core.VideoTrack

private const val PARAM_FORMAT_INDEX = "com.galvimex.dioptra.FORMAT_INDEX"
private const val PARAM_GROUP_INDEX = "com.galvimex.dioptra.GROUP_INDEX"

/**
 * The two indices record where this format sits among the player's track groups. The track is one
 * fixed format, so it is not adaptive.
 */
internal fun Format.asVideoTrack(formatIndex: Int, groupIndex: Int): VideoTrack {
    return VideoTrack(
            id = id,
            width = width,
            height = height,
            bitrate = bitrate,
            isAdaptive = false,
            params = mapOf(PARAM_FORMAT_INDEX to formatIndex, PARAM_GROUP_INDEX to groupIndex)
    )
}

internal fun Format.asAudioTrack(formatIndex: Int, groupIndex: Int): AudioTrack {
    return AudioTrack(
            id = id,
            name = label,
            language = language,
            channelCount = channelCount,
            sampleRate = sampleRate,
            params = mapOf(PARAM_FORMAT_INDEX to formatIndex, PARAM_GROUP_INDEX to groupIndex)
    )
}
