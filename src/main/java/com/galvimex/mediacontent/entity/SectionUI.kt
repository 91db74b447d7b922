/*
 * Open base model for one page section: identity, title, core type, appearance, a more-content
 * flag, items, default and UI filters, and an optional redirect page id. It writes value equality
 * by hand so that subclasses can extend it. Every constructor property takes part in both equals
 * and hashCode. Lists are compared element by element in order.
 */
package com.galvimex.mediacontent.entity

import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.SectionFilter

open class SectionUI(
    val id: String,
    val title: String,
    val type: PageSection.Type,
    val appearanceType: PageSection.AppearanceType,
    val hasMoreContent: Boolean = false,
    val items: List<ContentEntityUI> = emptyList(),
    val defaultFilters: List<SectionFilter> = emptyList(),
    val filters: List<SectionFilterUI> = emptyList(),
    val redirectPageId: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any SectionUI subclass passes this check, so subclass fields must be compared in the
        // subclass override after super.equals, as the ads and text sections do.
        if (other !is SectionUI) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (type != other.type) return false
        if (appearanceType != other.appearanceType) return false
        if (hasMoreContent != other.hasMoreContent) return false
        if (items != other.items) return false
        if (defaultFilters != other.defaultFilters) return false
        if (filters != other.filters) return false
        if (redirectPageId != other.redirectPageId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + appearanceType.hashCode()
        result = 31 * result + hasMoreContent.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + defaultFilters.hashCode()
        result = 31 * result + filters.hashCode()
        // A null redirectPageId adds 0 to the hash.
        result = 31 * result + (redirectPageId?.hashCode() ?: 0)
        return result
    }
}
