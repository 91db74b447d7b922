/*
 * Converts a video query result into a VideoDetail, handing each tag to VideoTagMapper and the
 * duration to TimeUtils.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.media.entity.VideoDetail
import com.galvimex.data.VideoShowQuery
import com.galvimex.data.media.util.TimeUtils
import javax.inject.Inject

class VideoShowMapper @Inject constructor(
    private val tagMapper: VideoTagMapper
) {
    /**
     * A null description becomes an empty string, and a null tag list or null tag entries are
     * dropped. youtubeId is set only when vendorName is exactly the lowercase "youtube".
     */
    fun mapFrom(
        video: VideoShowQuery.Video
    ): VideoDetail = VideoDetail(
        video.id,
        video.name,
        video.description.orEmpty(),
        video.poster,
        TimeUtils.convertDurationToMillis(video.duration),
        video.url,
        video.tags.orEmpty().filterNotNull().map { tagMapper.mapFrom(it) },
        sharedUrl = video.getShareUrl,
        eventId = video.event?.id,
        youtubeId = if (video.vendorName == "youtube") video.vendorVideoId else null
    )
}
