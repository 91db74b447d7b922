/*
 * Builds a domain Tag from a CMS query tag, keeping its id and name and converting its tag type
 * through TagTypeMapper.
 */
package com.galvimex.data.media.mapper.staticdata

import com.galvimex.core.media.entity.Tag
import com.galvimex.data.GetCMSSectionStaticQuery
import com.galvimex.data.media.mapper.TagTypeMapper
import javax.inject.Inject

class StaticVideoTagMapper @Inject constructor(
        private val tagTypeMapper: TagTypeMapper
) {
    fun mapFrom(tag: GetCMSSectionStaticQuery.Tag): Tag = Tag(tag.id, tag.name, tagTypeMapper.mapFrom(tag.tagType))
}
