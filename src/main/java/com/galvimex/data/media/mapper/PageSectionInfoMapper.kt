/*
 * Turns a CMS page item into a PageSectionInfo keyed by its section codename. It returns null when
 * the item or its codename is null, or when the section type has no mapping.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.logger.log
import com.galvimex.core.media.entity.PageSectionInfo
import com.galvimex.data.GetCMSPageQuery
import javax.inject.Inject

class PageSectionInfoMapper @Inject constructor(
    private val sectionTypeMapper: SectionTypeMapper
) {
    fun mapFrom(section: GetCMSPageQuery.Item?): PageSectionInfo? =
        section?.sectionCodename?.let {
            val type = sectionTypeMapper.mapFrom(section.sectionType)

            // An unmapped type is logged, and the return leaves mapFrom itself with null, not just
            // the let block.
            if (type == null) {
                log(tag = this, text = "unknown section type for section ${section.sectionCodename} = ${section.sectionType}")
                return null
            }
            PageSectionInfo(
                id = it,
                type = type
            )
        }
}
