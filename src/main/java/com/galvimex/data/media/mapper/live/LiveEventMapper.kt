/*
 * Converts one live-events query item into a domain Event. Tags go through LiveEventTagMapper and
 * the state goes through EventStateMapper. Missing optional values become empty values instead of
 * null.
 */
package com.galvimex.data.media.mapper.live

import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.PaymentOffer
import com.galvimex.data.LiveEventsQuery
import com.galvimex.data.media.mapper.EventStateMapper
import javax.inject.Inject

class LiveEventMapper @Inject constructor(
        private val eventStateMapper: EventStateMapper,
        private val tagMapper: LiveEventTagMapper) {

    fun mapFrom(event: LiveEventsQuery.Item): Event {
        // Null entries and null ids are skipped, and a missing list gives an empty list, so Event
        // never gets a null offer list.
        val paymentOffers: List<PaymentOffer> = event.paymentOffers
                ?.mapNotNull { it?.id }
                ?.map { PaymentOffer(id = it) }
                ?: emptyList()
        return Event(
                id = event.id,
                name = event.name,
                description = event.description ?: "",
                paymentOffers = paymentOffers,
                poster = event.placeholder?.poster,
                tags = event.tags?.filterNotNull()?.map(tagMapper::mapFrom) ?: emptyList(),
                state = eventStateMapper.mapFrom(event.state),
                youtubeVideoId = null
        )
    }
}
