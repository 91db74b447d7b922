/*
 * A Stream that also carries a URL.
 */
package com.galvimex.onrewind.domain.entity.event

class UrlStream(id: String,
                name: String?,
                coordinates: Coordinates?,
                offset: Long,
                type: StreamType,
                val url: String)
    : Stream(id, name, coordinates, offset, type) {
    override fun equals(other: Any?): Boolean {
        if (other !is UrlStream) return false

        // Matches only another UrlStream whose Stream fields and url are equal.
        return super.equals(other) && url == other.url
    }
}
