package com.galvimex.onrewind.ui.mapper

import com.galvimex.onrewind.domain.entity.event.MarkerType
import com.galvimex.onrewind.ui.MarkerFilterHelper
import com.galvimex.onrewind.ui.filter.entity.MarkerTypeSelectionItem

/**
 * Builds the marker type entries of the filter screen, in the types' display order; the type
 * currently filtered on is selected.
 */
class MarkerTypeSelectionItemMapper(private val markerFilterHelper: MarkerFilterHelper) {

    fun map(types: List<MarkerType>): List<MarkerTypeSelectionItem> =
        types.sortedBy { it.displayOrder }
            .map { MarkerTypeSelectionItem(it, markerFilterHelper.isSelected(it)) }
}
