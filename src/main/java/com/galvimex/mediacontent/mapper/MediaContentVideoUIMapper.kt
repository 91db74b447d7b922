/*
 * Maps a core Video into a MediaEntityUI. It formats the millisecond duration as a clock string
 * and takes the name of the first CATEGORY tag as the category.
 */
package com.galvimex.mediacontent.mapper

import com.galvimex.core.media.entity.SectionItem
import com.galvimex.core.media.entity.Tag
import com.galvimex.core.media.entity.Video
import com.galvimex.mediacontent.entity.MediaEntityUI

class MediaContentVideoUIMapper {

    fun mapFrom(video: Video) = MediaEntityUI(
        id = video.id,
        poster = video.poster,
        title = video.name,
        description = video.description,
        isVideo = true,
        duration = formatDuration(video.duration),
        type = SectionItem.Type.VIDEO,
        content = video,
        isAvailable = video.isAvailable,
        category = video.tags.find { tag -> tag.type == Tag.Type.CATEGORY }?.name
    )

    private fun formatDuration(durationInMillis: Long): String {
        // Zero or negative durations produce an empty string.
        if (durationInMillis <= 0) {
            return ""
        }
        val hours = durationInMillis / (1000 * 60 * 60)
        val minutes = durationInMillis % (1000 * 60 * 60) / (1000 * 60)
        val seconds = durationInMillis % (1000 * 60) / 1000
        // Hours appear only when nonzero. For example, 3,725,000 ms gives 1 hour, 2 minutes and 5
        // seconds, shown as "01:02:05", while 65,000 ms gives "01:05".
        return if (hours > 0) {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%02d:%02d", minutes, seconds)
        }
    }
}
