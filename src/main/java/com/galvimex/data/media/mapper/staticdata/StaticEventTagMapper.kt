/*
 * Builds a core Tag from a static query tag by copying id and name and converting the tag type
 * through the injected TagTypeMapper.
 */
package com.galvimex.data.media.mapper.staticdata

import com.galvimex.core.media.entity.Tag
import com.galvimex.data.GetCMSSectionStaticQuery
import com.galvimex.data.media.mapper.TagTypeMapper
import javax.inject.Inject

class StaticEventTagMapper @Inject constructor(private val tagTypeMapper: TagTypeMapper) {

    fun mapFrom(tag: GetCMSSectionStaticQuery.Tag1): Tag {
        return Tag(
                tag.id,
                tag.name,
                tagTypeMapper.mapFrom(tag.tagType)
        )
    }
}
