/*
 * Builds a timeline marker from a raw record and resolves its type and challenger through id maps
 * prepared by the caller. A marker is dropped when its type id is not in the map or its id, start
 * time or end time is missing. Times arrive in seconds and leave as milliseconds.
 */
package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.MarkerOnRewind
import com.galvimex.onrewind.domain.entity.event.Challenger
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.MarkerType

class MarkerMapper {

    fun map(
        marker: MarkerOnRewind,
        types: Map<String, MarkerType>,
        challengers: Map<String, Challenger>
    ): Marker? {
        val type = types[marker.markerTypeId] ?: return null
        val id = marker.id ?: return null
        val startTime = marker.startTime
        if (startTime == null) return null else {
            val start = MappersUtil.convertToMilliseconds(startTime)

            val endTime = marker.endTime
            if (endTime == null) return null else {
                val end = MappersUtil.convertToMilliseconds(endTime)
                // No challenger id makes the marker main; an id that is absent from the map gives
                // a non-main marker with a null challenger.
                val main = marker.challengerId == null
                return Marker(
                    id,
                    start,
                    end,
                    marker.description,
                    marker.eventId,
                    challengers[marker.challengerId],
                    main,
                    type
                )
            }
        }
    }
}
