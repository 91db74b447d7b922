/*
 * Builds a VideoDetail that keeps every field of an already mapped video except its url, which
 * comes from the access query.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.media.entity.VideoDetail
import com.galvimex.data.VideoAccessQuery
import javax.inject.Inject

class VideoAccessMapper @Inject constructor() {
    /**
     * Arguments are positional, so their order must follow VideoDetail's constructor parameters.
     */
    fun mapFrom(
        video: VideoAccessQuery.VideoAccess,
        videoShow: VideoDetail
    ): VideoDetail = VideoDetail(
        videoShow.id,
        videoShow.name,
        videoShow.description,
        videoShow.poster,
        videoShow.duration,
        video.url,
        videoShow.tags,
        videoShow.isAvailable,
        videoShow.sharedUrl,
        videoShow.eventId,
        videoShow.youtubeId
    )
}
