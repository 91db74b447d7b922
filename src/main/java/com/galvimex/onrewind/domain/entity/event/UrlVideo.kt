/*
 * An open Video subclass that adds a URL to hashing and equality.
 */
package com.galvimex.onrewind.domain.entity.event

open class UrlVideo(id: String,
                    name: String?,
                    description: String?,
                    artworkUrl: String?,
                    duration: Long,
                    val url: String)
    : Video(id, name, description, artworkUrl, duration) {
    override fun hashCode(): Int {
        // Extends the base hash by one more step: multiply by 31, then add the url hash.
        return super.hashCode() * 31 + url.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UrlVideo) return false

        return super.equals(other) && url == other.url
    }
}
