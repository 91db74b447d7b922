/*
 * Builds a domain Tag from a query tag, copying id and name and converting tagType through
 * TagTypeMapper.
 */
package com.galvimex.data.media.mapper.dynamic

import com.galvimex.core.media.entity.Tag
import com.galvimex.data.GetCMSSectionDynamicQuery
import com.galvimex.data.media.mapper.TagTypeMapper
import javax.inject.Inject

class DynamicTagMapper @Inject constructor(
    private val tagTypeMapper: TagTypeMapper,
) {
    fun mapFrom(tag: GetCMSSectionDynamicQuery.Tag) = Tag(
        id = tag.id,
        name = tag.name,
        type = tagTypeMapper.mapFrom(tag.tagType)
    )
}
