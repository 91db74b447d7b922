/*
 * A Stream tied to a daylimotionId; two streams are equal only when Stream's own equality holds
 * and their ids match.
 */
package com.galvimex.onrewind.domain.entity.event

class DaylimotionStream(
    id: String,
    name: String?,
    coordinates: Coordinates?,
    offset: Long,
    type: StreamType,
    val daylimotionId: String
) : Stream(id, name, coordinates, offset, type) {

    override fun equals(other: Any?): Boolean {
        if (other !is DaylimotionStream) {
            return false
        }
        return super.equals(other) && daylimotionId == other.daylimotionId
    }
}
