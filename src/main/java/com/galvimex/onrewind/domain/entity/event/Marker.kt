/*
 * A typed time span within an event; equality, hashing and ordering let markers serve as keys and
 * be sorted by time.
 */
package com.galvimex.onrewind.domain.entity.event

class Marker(
        val id: String,
        val startTime: Long,
        val endTime: Long,
        val description: String?,
        val eventId: String?,
        val challenger: Challenger?,
        val isParent: Boolean,
        val type: MarkerType) : Comparable<Marker> {

    override fun equals(other: Any?): Boolean {
        if (other !is Marker) {
            return false
        }
        // eventId and isParent are left out, so markers differing only in those are equal.
        return id == other.id &&
                startTime == other.startTime &&
                endTime == other.endTime &&
                challenger == other.challenger &&
                description == other.description &&
                type == other.type
    }

    /**
     * Hashes only fields that equals also compares, so equal markers hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()

        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (description?.hashCode() ?: 0)

        return result
    }

    override fun compareTo(other: Marker): Int {
        val startCompare = startTime.compareTo(other.startTime)
        if (startCompare != 0) {
            return startCompare
        }
        val endCompare = endTime.compareTo(other.endTime)
        if (endCompare != 0) {
            // Negated so that, on equal start, the longer span sorts first: start 10/end 50
            // precedes start 10/end 20.
            return -endCompare
        }
        // Id breaks ties, so distinct ids with identical spans still get a stable order.
        return id.compareTo(other.id)
    }

    override fun toString(): String {
        return "[id=" + id + ", startTime=" + startTime + ", endTime=" + endTime + ", desc=" + description + ", eventId=" + eventId + ", type=" + type + ", challenger=" + challenger + ", isParent=" + isParent + "]"
    }
}
