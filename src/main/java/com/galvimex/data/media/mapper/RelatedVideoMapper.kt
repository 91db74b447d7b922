/*
 * Converts an indexed video item into a core Video, passing its payment offers to
 * MediaAvailabilityChecker to set isAvailable.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.login.subscription.MediaAvailabilityChecker
import com.galvimex.core.media.entity.PaymentOffer
import com.galvimex.core.media.entity.Video
import com.galvimex.data.AsseIndexVideosQuery
import com.galvimex.data.media.util.TimeUtils
import javax.inject.Inject

class RelatedVideoMapper @Inject constructor(
    private val availabilityChecker: MediaAvailabilityChecker
) {
    suspend fun mapFrom(video: AsseIndexVideosQuery.Item): Video {
        // Offers are built from ids here, unlike the event mapper, which uses names. Null entries
        // and null ids are dropped.
        val paymentOffers = (video.paymentOffers ?: listOf()).mapNotNull {
            it?.id?.let { id -> PaymentOffer(id) }
        }
        // check suspends, which is why mapFrom must be a suspend function.
        val availability = availabilityChecker.check(paymentOffers)

        return Video(
            id = video.id,
            name = video.name,
            description = video.description ?: "",
            poster = video.poster,
            duration = TimeUtils.convertDurationToMillis(video.duration),
            paymentOffers = paymentOffers,
            isAvailable = availability,
            tags = emptyList()
        )
    }
}
