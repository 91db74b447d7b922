/*
 * Section model for advertisement slots that fixes appearanceType to ADS and adds an optional url;
 * equality and hashing use the url together with all SectionUI fields.
 */
package com.galvimex.mediacontent.entity

import com.galvimex.core.media.entity.PageSection

class AdsSectionUi(
    id: String,
    title: String,
    type: PageSection.Type,
    items: List<ContentEntityUI>,
    val url: String?
) : SectionUI(
    id = id,
    title = title,
    type = type,
    appearanceType = PageSection.AppearanceType.ADS,
    items = items
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdsSectionUi) return false
        if (!super.equals(other)) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null url adds 0, in the same 31-multiplier scheme the base hash uses.
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }
}
