/*
 * Turns a video section item into a Video, returning null when the item is absent. Payment offer
 * ids become PaymentOffer objects, which MediaAvailabilityChecker uses to set availability. Tags
 * go through DynamicTagMapper and duration through TimeUtils.
 */
package com.galvimex.data.media.mapper.dynamic

import com.galvimex.core.login.subscription.MediaAvailabilityChecker
import com.galvimex.core.media.entity.PaymentOffer
import com.galvimex.core.media.entity.Video
import com.galvimex.data.GetCMSSectionDynamicQuery
import com.galvimex.data.media.util.TimeUtils
import javax.inject.Inject

class DynamicVideoMapper @Inject constructor(
    private val mediaAvailabilityChecker: MediaAvailabilityChecker,
    private val dynamicTagMapper: DynamicTagMapper,
) {

    suspend fun mapFrom(video: GetCMSSectionDynamicQuery.AsCMSSectionItemVideo?): Video? {
        val item = video?.item ?: return null

        // Null lists, null offers and null ids are all dropped, so a missing list gives an empty
        // offer list.
        val paymentOffers = item.paymentOffers?.mapNotNull { it?.id }.orEmpty().map {
            PaymentOffer(it)
        }

        // The check runs even when there are no offers, and its result becomes isAvailable.
        val hasAccess = mediaAvailabilityChecker.check(paymentOffers)

        return Video(
            id = item.id,
            name = item.name,
            description = item.description ?: "",
            poster = item.poster,
            duration = TimeUtils.convertDurationToMillis(item.duration),
            paymentOffers = paymentOffers,
            isAvailable = hasAccess,
            tags = item.tags?.filterNotNull().orEmpty().map (dynamicTagMapper::mapFrom),
        )
    }
}
