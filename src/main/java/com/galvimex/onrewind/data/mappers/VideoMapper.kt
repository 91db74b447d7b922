/*
 * Maps a raw video to a Dailymotion video when the vendor name is "dailymotion", and to a URL
 * video otherwise. It returns Video.NONE when the id is missing, or when the vendor video id or
 * URL that branch needs is missing.
 */
package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.VideoOnRewind
import com.galvimex.onrewind.domain.entity.event.DailymotionVideo
import com.galvimex.onrewind.domain.entity.event.UrlVideo
import com.galvimex.onrewind.domain.entity.event.Video

class VideoMapper {

    fun map(video: VideoOnRewind): Video {
        val id = video.id
        if (id == null) {
            return Video.NONE
        }
        // A missing duration becomes -1. A present one goes through convertToMilliseconds as a
        // Double.
        val duration = video.duration?.let { MappersUtil.convertToMilliseconds(it.toDouble()) } ?: -1L
        return when (video.vendorName) {
            "dailymotion" -> {
                val vendorVideoId = video.vendorVideoId ?: return Video.NONE
                DailymotionVideo(id, video.name, video.description, video.poster, duration, vendorVideoId)
            }
            else -> {
                UrlVideo(id, video.name, video.description, video.poster, duration, video.url ?: return Video.NONE)
            }
        }
    }

}
