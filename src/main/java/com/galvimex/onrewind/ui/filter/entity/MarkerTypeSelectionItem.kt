/*
 * Presents a MarkerType as a selectable filter entry; id always follows the type, while name and
 * icon URL only default to it.
 */
package com.galvimex.onrewind.ui.filter.entity

import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.event.MarkerType

data class MarkerTypeSelectionItem(
    val markerType: MarkerType,
    override val isSelected: Boolean,
    override val name: String? = markerType.name,
    override val iconUrl: String? = markerType.iconUrl,
    override val defaultIconResId: Int = 0,
    override val defaultTextResId: Int = R.string.onrewind_empty_string
) : SectionItem() {
    override val id: String
        get() = markerType.id
}
