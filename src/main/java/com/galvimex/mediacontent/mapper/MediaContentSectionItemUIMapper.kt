/*
 * Converts a core SectionItem into a UI entity based on the runtime type of its content. Images
 * and events are built here, videos are passed to MediaContentVideoUIMapper, and any other content
 * yields null so callers can drop it.
 */
package com.galvimex.mediacontent.mapper

import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.Image
import com.galvimex.core.media.entity.SectionItem
import com.galvimex.core.media.entity.Video
import com.galvimex.mediacontent.entity.ContentEntityUI
import com.galvimex.mediacontent.entity.MediaEntityUI

class MediaContentSectionItemUIMapper(private val videoMapper: MediaContentVideoUIMapper) {

    fun mapFrom(sectionItem: SectionItem<*>): ContentEntityUI? =
        when (val content = sectionItem.content) {
            is Image -> MediaEntityUI(
                id = sectionItem.id,
                poster = content.url,
                title = "",
                description = content.description,
                isVideo = false,
                type = sectionItem.type,
                content = content,
                isAvailable = true
            )
            is Video -> videoMapper.mapFrom(content)
            is Event -> MediaEntityUI(
                id = content.id,
                poster = content.poster,
                title = content.name,
                description = content.description,
                isVideo = true,
                type = sectionItem.type,
                content = content,
                isAvailable = true,
                isLive = content.state == Event.State.LIVE || content.state == Event.State.OFF
            )
            else -> null
        }
}
