/*
 * Pairs each marker with whether time lies in its inclusive range: for a marker spanning 10 to 20,
 * times 10 and 20 select it, 21 does not.
 */
package com.galvimex.onrewind.ui.mapper

import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.ui.filter.entity.MarkerSectionItem

class MarkerSelectionItemMapper {

    fun map(markers: List<Marker>, time: Long): List<MarkerSectionItem> {
        return markers.map { marker ->
            val selected = time <= marker.endTime && marker.startTime <= time
            MarkerSectionItem(marker, selected)
        }
    }
}
