/*
 * Describes one kind of marker for a sport, with display settings and an optional minute window;
 * two instances are equal when their ids match, and a sentinel minute marks a missing time.
 */
package com.galvimex.onrewind.domain.entity.event

data class MarkerType(val id: String,
                      val name: String,
                      val sportId: String,
                      val iconUrl: String,
                      val darkIconUrl: String?,
                      val isMain: Boolean,
                      val isEnabled: Boolean = false,
                      val startMinute: Int, //consider using Duration
                      val endMinute: Int,
                      val displayOrder: Int,
                      val childrenTypeIds: Set<String>) {
    /**
     * Only id feeds hash and equality, so types differing just in flags collapse in sets.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is MarkerType) return false

        return id == other.id
    }

    companion object {
        /**
         * hasTimings needs both minutes to differ from this.
         */
        const val NO_TIME = Int.MIN_VALUE
    }
}

fun MarkerType.hasTimings(): Boolean =
    startMinute != MarkerType.NO_TIME && endMinute != MarkerType.NO_TIME
