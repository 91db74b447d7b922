/*
 * Converts raw marker type records into domain marker types and builds SVG icon URLs under the
 * asset base URL and the sport id. Records missing an id, name, icon or sport id are dropped,
 * while the dark icon stays optional.
 */
package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.MarkerTypeOnRewind
import com.galvimex.onrewind.domain.entity.event.MarkerType

class MarkerTypeMapper {

    fun mapFrom(type: MarkerTypeOnRewind, assetBaseUrl: String): MarkerType? {
        val id = type.id ?: return null
        val name = type.name ?: return null
        val ico = type.ico ?: return null
        val sportId = type.sportId ?: return null
        val icoDark = type.icoDark

        val icoUrl = buildIconUrlByType(assetBaseUrl, sportId, ico) ?: return null
        val icoDarkUrl = buildIconUrlByType(assetBaseUrl, sportId, icoDark)

        // Int.MIN_VALUE stands for a missing minute bound.
        val startMinute = type.startMinute ?: Int.MIN_VALUE
        val endMinute = type.endMinute ?: Int.MIN_VALUE
        val displayOrder = type.displayOrder ?: 0
        // Repeated child ids collapse into a single set entry.
        val childrenTypeIds = type.childrenTypeIds?.toSet().orEmpty()
        return MarkerType(
            id,
            name,
            sportId,
            icoUrl,
            icoDarkUrl,
            type.isMain,
            startMinute = startMinute,
            endMinute = endMinute,
            displayOrder = displayOrder,
            childrenTypeIds = childrenTypeIds
        )
    }

    private fun buildIconUrlByType(assetBaseUrl: String, sportId: String, type: String?): String? {
        // For example, base B, sport s1 and icon goal give B/markers/s1/goal.svg; a null icon
        // gives null.
        return type?.let { "$assetBaseUrl/markers/$sportId/$it.svg" }
    }
}
