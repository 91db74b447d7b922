/*
 * A Video that also carries a Dailymotion id, which equality and hashing check on top of whatever
 * Video's own equality compares.
 */
package com.galvimex.onrewind.domain.entity.event

class DailymotionVideo(
        id: String,
        name: String?,
        description: String?,
        artworkUrl: String?,
        duration: Long,
        val dailymotionId: String
) : Video(id, name, description, artworkUrl, duration) {

    override fun hashCode(): Int {
        // Mixes the id into the base hash so equal videos also hash alike.
        return super.hashCode() * 31 + dailymotionId.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DailymotionVideo) {
            return false
        }
        return super.equals(other) && dailymotionId == other.dailymotionId
    }
}
