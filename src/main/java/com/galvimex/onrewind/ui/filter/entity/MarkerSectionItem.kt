/*
 * Presents a Marker as a selectable filter entry whose id, name (the marker type's name) and icon
 * URL are read from the marker on every access.
 */
package com.galvimex.onrewind.ui.filter.entity

import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.mediacontroller.iconUrl
import java.util.Objects

data class MarkerSectionItem(val marker: Marker, override val isSelected: Boolean) : SectionItem() {
    override val id: String
        get() = marker.id
    override val name: String?  get() = marker.type.name
    override val iconUrl: String? get() = marker.iconUrl
    override val defaultIconResId: Int = 0
    override val defaultTextResId: Int = R.string.onrewind_empty_string

    /**
     * Hash and equality use the whole marker plus selection state, not the id-based rule of
     * SectionItem.
     */
    override fun hashCode(): Int  = Objects.hash(marker,  isSelected)

    override fun equals(other: Any?): Boolean {
        return if (other is MarkerSectionItem) {
            marker == other.marker
                && isSelected == other.isSelected
        } else {
            false
        }
    }
}
