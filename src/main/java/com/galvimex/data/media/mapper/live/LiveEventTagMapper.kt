/*
 * Copies a live-events query tag's id and name into a domain Tag, and converts its tag type
 * through TagTypeMapper.
 */
package com.galvimex.data.media.mapper.live

import com.galvimex.core.media.entity.Tag
import com.galvimex.data.LiveEventsQuery
import com.galvimex.data.media.mapper.TagTypeMapper
import javax.inject.Inject

class LiveEventTagMapper @Inject constructor(private val tagTypeMapper: TagTypeMapper) {
    fun mapFrom(tag: LiveEventsQuery.Tag): Tag = Tag(
            id = tag.id,
            name = tag.name,
            type = tagTypeMapper.mapFrom(tag.tagType)
    )
}
