/*
 * Argument keys for the video playback screen; VIDEO_ID selects the video.
 */
package com.galvimex.video_playback

object VideoParams {
    const val VIDEO_ID = "VIDEO_ID"
    const val EVENT_ID = "EVENT_ID"
    const val EVENT = "EVENT"
}
