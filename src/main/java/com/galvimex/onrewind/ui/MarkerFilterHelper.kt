/*
 * Keeps an optional challenger and marker type selection and filters marker lists by them. The
 * challenger filter runs first, then the type filter. Parent markers pass both filters, and a null
 * selection skips its filter. The toggle methods simply assign, so passing null clears a
 * selection.
 */
package com.galvimex.onrewind.ui

import com.galvimex.onrewind.domain.entity.event.Challenger
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.MarkerType

class MarkerFilterHelper {
    private var selectedChallenger: Challenger? = null
    private var selectedMarkerType: MarkerType? = null

    fun applyFilter(markers: List<Marker>) = markers
        .run {
            val challenger = selectedChallenger
            if (challenger != null) {
                filter {
                    it.isParent || it.challenger == challenger
                }
            } else this
        }
        .run {
            val type = selectedMarkerType
            if (type != null) {
                filter {
                    // A child marker passes if its type equals the selected type, or if its type
                    // id is in the selected type's childrenTypeIds.
                    it.isParent || it.type == type ||
                        (selectedMarkerType?.childrenTypeIds ?: emptySet()).contains(it.type.id)
                }
            } else this
        }

    fun isSelected(type: MarkerType) = type == selectedMarkerType

    fun isSelected(challenger: Challenger) = selectedChallenger == challenger

    fun toggleChallengerFilter(challenger: Challenger?) {
        selectedChallenger = challenger
    }

    fun toggleMarkerFilter(type: MarkerType?) {
        selectedMarkerType = type
    }
}
