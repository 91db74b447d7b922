/*
 * Converts an event item from the static CMS section query into the core Event, with poster, state
 * and tag conversion done by injected mappers.
 */
package com.galvimex.data.media.mapper.staticdata

import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.PaymentOffer
import com.galvimex.data.GetCMSSectionStaticQuery
import com.galvimex.data.media.mapper.EventStateMapper
import javax.inject.Inject

class StaticEventMapper @Inject constructor(
        private val eventStateMapper: EventStateMapper,
        private val eventPosterMapper: EventPosterMapper,
        private val tagMapper: StaticEventTagMapper
) {

    fun mapFrom(event: GetCMSSectionStaticQuery.AsCMSSectionItemEvent?): Event? {
        // Returns null when the wrapper or its item is missing. A null description becomes empty,
        // and null tag or offer lists become empty lists with null entries dropped.
        return event?.item?.let { item ->
            Event(
                    item.id,
                    item.name,
                    item.description ?: "",
                    eventPosterMapper.mapFrom(item.placeholder?.poster),
                    eventStateMapper.mapFrom(item.state),
                    item.tags?.filterNotNull()?.map { tagMapper.mapFrom(it) } ?: emptyList(),
                    paymentOffers = item.paymentOffers?.filterNotNull()?.map {
                        PaymentOffer(it.id)
                    } ?: emptyList(),
                    youtubeVideoId = item.youtubeLiveStreamId
            )
        }
    }
}
