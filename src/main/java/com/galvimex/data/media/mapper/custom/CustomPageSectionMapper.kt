/*
 * Builds a title or text page section from a custom CMS section query result. The type string must
 * pass both SectionTypeMapper and SectionAppearanceTypeMapper. After that, the params decide which
 * section class is returned, and sections without matching custom params yield null.
 */
package com.galvimex.data.media.mapper.custom

import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.TextPageSection
import com.galvimex.data.GetCMSSectionCustomQuery
import com.galvimex.data.media.mapper.SectionAppearanceTypeMapper
import com.galvimex.data.media.mapper.SectionTypeMapper
import javax.inject.Inject

class CustomPageSectionMapper @Inject constructor(
    private val sectionTypeMapper: SectionTypeMapper,
    private val sectionAppearanceTypeMapper: SectionAppearanceTypeMapper
) {
    fun mapFrom(
        section: GetCMSSectionCustomQuery.GetCMSSection?
    ): PageSection? {
        if (section?.type == null) return null

        val type = sectionTypeMapper.mapFrom(section.type) ?: return null
        // No params are passed here, so the result rests only on the type string; the custom title
        // and text types need none.
        val appearanceType = sectionAppearanceTypeMapper.mapFrom(section.type) ?: return null

        // A missing codename becomes an empty string rather than dropping the section.
        val codename = section.codename.orEmpty()

        // Title params are checked first, so if both kinds were present the title form wins. The
        // title section carries an empty item list and null as its last argument.
        return if (section.params?.asCMSSectionCustomTitleParams != null) {
            val text = section.params.asCMSSectionCustomTitleParams.text.orEmpty()
            PageSection(
                codename,
                type,
                appearanceType,
                text,
                emptyList(),
                null,
            )
        } else if (section.params?.asCMSSectionCustomTextParams != null) {
            val richText = section.params.asCMSSectionCustomTextParams.text.orEmpty()
            TextPageSection(
                codename,
                type,
                richText
            )
        } else {
            // Reached when params are absent or of another kind, such as a static or dynamic type
            // that passed both mappers.
            null
        }
    }
}
