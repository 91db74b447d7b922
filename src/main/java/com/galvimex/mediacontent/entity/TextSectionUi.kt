/*
 * Section model for plain text: appearance is fixed to TEXT, items stay empty, and a CharSequence
 * body joins equality and hashing.
 */
package com.galvimex.mediacontent.entity

import com.galvimex.core.media.entity.PageSection

class TextSectionUi(
    id: String,
    title: String,
    type: PageSection.Type,
    val text: CharSequence
) : SectionUI(
    id = id,
    title = title,
    type = type,
    appearanceType = PageSection.AppearanceType.TEXT
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSectionUi) return false
        if (!super.equals(other)) return false

        // CharSequence equality depends on the runtime type, so a String and a StringBuilder with
        // the same characters compare unequal.
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }
}
