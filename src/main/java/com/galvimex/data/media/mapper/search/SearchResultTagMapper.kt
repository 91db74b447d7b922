/*
 * Copies a search result tag's id and name into a domain Tag, and converts its tag type through
 * TagTypeMapper.
 */
package com.galvimex.data.media.mapper.search

import com.galvimex.core.media.entity.Tag
import com.galvimex.data.SearchVideosQuery
import com.galvimex.data.media.mapper.TagTypeMapper
import javax.inject.Inject

class SearchResultTagMapper @Inject constructor(private val tagTypeMapper: TagTypeMapper) {
    fun mapFrom(tag: SearchVideosQuery.Tag): Tag = Tag(
            id = tag.id,
            name = tag.name,
            type = tagTypeMapper.mapFrom(tag.tagType)
    )
}
