package com.galvimex.onrewind.domain.entity.event

/**
 * A camera of an event. Additional cameras carry their position on the field map (coordinates)
 * and their offset in milliseconds from the main camera.
 */
open class Stream(
        val id: String,
        val name: String?,
        val coordinates: Coordinates?,
        val offset: Long,
        val type: StreamType
) {
    override fun equals(other: Any?): Boolean {
        if (other !is Stream) return false
        return id == other.id &&
                name == other.name &&
                coordinates == other.coordinates &&
                offset == other.offset &&
                type == other.type
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + offset.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
