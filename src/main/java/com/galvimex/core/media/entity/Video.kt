/*
 * Describes a video with its poster, duration, payment offers, availability and tags, and defines
 * value equality by hand so subclasses such as VideoDetail can extend it. equals and hashCode use
 * the same eight properties, so equal videos give equal hashes and work as set elements or map
 * keys.
 */
package com.galvimex.core.media.entity

open class Video(
    val id: String,
    val name: String,
    val description: String,
    val poster: String?,
    val duration: Long,
    val paymentOffers: List<PaymentOffer>,
    val isAvailable: Boolean,
    val tags: List<Tag>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Video) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (poster != other.poster) return false
        if (duration != other.duration) return false
        // Lists compare element by element, so offers and tags must match in the same order.
        if (paymentOffers != other.paymentOffers) return false
        if (isAvailable != other.isAvailable) return false
        if (tags != other.tags) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 before adding the next field's hash, and a
        // null poster adds 0.
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (poster?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + paymentOffers.hashCode()
        result = 31 * result + isAvailable.hashCode()
        result = 31 * result + tags.hashCode()
        return result
    }
}
