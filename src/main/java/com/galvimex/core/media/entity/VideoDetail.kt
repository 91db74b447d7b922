/*
 * Extends Video with playback and sharing links plus event and YouTube ids. It always passes an
 * empty offer list to Video, and tags default to empty and availability to true.
 */
package com.galvimex.core.media.entity

class VideoDetail(
    id: String,
    name: String,
    description: String,
    poster: String?,
    duration: Long,
    val url: String?,
    tags: List<Tag> = emptyList(),
    isAvailable: Boolean = true,
    val sharedUrl: String?,
    val eventId: String?,
    val youtubeId: String?
) : Video(
    id = id,
    name = name,
    description = description,
    poster = poster,
    duration = duration,
    paymentOffers = emptyList(),
    isAvailable = isAvailable,
    tags = tags
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoDetail) return false
        // Video's check of the shared fields runs first, then url and sharedUrl are compared.
        // eventId and youtubeId take no part in equality.
        if (!super.equals(other)) return false

        if (url != other.url) return false
        if (sharedUrl != other.sharedUrl) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from Video's hash and folds in the two extra fields that equals checks, with each
        // null counting as 0.
        var result = super.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (sharedUrl?.hashCode() ?: 0)
        return result
    }
}
