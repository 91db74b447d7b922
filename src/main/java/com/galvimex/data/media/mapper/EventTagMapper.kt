/*
 * Converts one event-show query tag into a core Tag, copying id and name and converting the tag
 * type through TagTypeMapper.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.media.entity.Tag
import com.galvimex.data.EventShowQuery
import javax.inject.Inject

class EventTagMapper @Inject constructor(
    private val tagTypeMapper: TagTypeMapper
) {
    fun mapFrom(tag: EventShowQuery.Tag): Tag =
        Tag(
            id = tag.id,
            name = tag.name,
            type = tagTypeMapper.mapFrom(tag.tagType)
        )
}
