package com.galvimex.video_playback.mapper

import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.VideoDetail
import com.galvimex.video_playback.entity.PlayerPlaceholderUi

/**
 * What is shown in place of the player when a video or an event cannot be played.
 */
interface PlayerPlaceholderMapper {
    fun mapFrom(video: VideoDetail): PlayerPlaceholderUi
    fun mapFrom(event: Event): PlayerPlaceholderUi
}
