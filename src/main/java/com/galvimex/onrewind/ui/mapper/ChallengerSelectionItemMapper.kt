package com.galvimex.onrewind.ui.mapper

import com.galvimex.onrewind.domain.entity.event.Challenger
import com.galvimex.onrewind.ui.MarkerFilterHelper
import com.galvimex.onrewind.ui.filter.entity.ChallengerSectionItem

/**
 * Builds the challenger entries of the filter screen; the one currently filtered on is selected.
 */
class ChallengerSelectionItemMapper(private val markerFilterHelper: MarkerFilterHelper) {

    fun map(challengers: List<Challenger>): List<ChallengerSectionItem> =
        challengers.map { ChallengerSectionItem(it, markerFilterHelper.isSelected(it)) }
}
