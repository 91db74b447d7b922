/*
 * Sorts a CMS section type string into one of three broad kinds: dynamic, custom or static.
 * Anything else, including null, is logged and mapped to null.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.logger.log
import com.galvimex.core.media.entity.PageSection
import javax.inject.Inject

class SectionTypeMapper @Inject constructor() {
    /**
     * Keep these strings in step with SectionAppearanceTypeMapper, since CustomPageSectionMapper
     * drops a section when either mapper returns null.
     */
    fun mapFrom(
        type: String?
    ): PageSection.Type? = when (type) {
        "section_dynamic_grid" -> PageSection.Type.DYNAMIC

        "section_custom_title",
        "section_custom_text" -> PageSection.Type.CUSTOM

        "section_static_ad",
        "section_static_slider",
        "section_static_carousel" -> PageSection.Type.STATIC

        else -> {
            log(tag = this, text = "unknown section type $type")
            null
        }
    }
}
