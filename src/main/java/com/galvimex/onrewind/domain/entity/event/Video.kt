/*
 * Describes a video by id, optional metadata and duration, with equality and hash over all five
 * fields and a NONE sentinel instance.
 */
package com.galvimex.onrewind.domain.entity.event

open class Video(val id: String,
                 val name: String?,
                 val description: String?,
                 val artworkUrl: String?,
                 val duration: Long) {
    open override fun hashCode(): Int {
        // Each step adds a field hash (0 for null) then multiplies by 31; Int overflow wraps
        // silently.
        var hash = id.hashCode() * 31
        hash = (hash + (name?.hashCode() ?: 0)) * 31
        hash = (hash + (description?.hashCode() ?: 0)) * 31
        hash = (hash + (artworkUrl?.hashCode() ?: 0)) * 31
        hash = (hash + duration.hashCode())
        return hash
    }

    open override fun equals(other: Any?): Boolean {
        if (other !is Video) return false

        return id == other.id &&
                name == other.name &&
                description == other.description &&
                artworkUrl == other.artworkUrl &&
                duration == other.duration
    }

    companion object {
        /**
         * Sentinel with id "-1", empty name and duration -1.
         */
        val NONE = Video("-1", "", null, null, -1)
    }
}
