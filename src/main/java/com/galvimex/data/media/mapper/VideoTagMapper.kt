/*
 * Maps one video query tag to a Tag, keeping its id and name and resolving its type through
 * TagTypeMapper, which falls back to UNKNOWN.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.media.entity.Tag
import com.galvimex.data.VideoShowQuery
import javax.inject.Inject

class VideoTagMapper @Inject constructor(
    private val tagTypeMapper: TagTypeMapper
) {
    fun mapFrom(
        tag: VideoShowQuery.Tag
    ): Tag = Tag(
        tag.id,
        tag.name,
        tagTypeMapper.mapFrom(tag.tagType)
    )
}
