/*
 * Builds a core Event from the event-show query result. Missing lists become empty and a missing
 * description becomes an empty string. Tag conversion is delegated to EventTagMapper.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.PaymentOffer
import com.galvimex.core.media.entity.Stream
import com.galvimex.data.EventShowQuery
import javax.inject.Inject

class EventShowMapper @Inject constructor(
    private val tagMapper: EventTagMapper
) {
    fun mapFrom(event: EventShowQuery.Event): Event =
        Event(
            id = event.id,
            name = event.name,
            description = event.description ?: "",
            poster = null,
            state = Event.State.UNKNOWN,
            tags = (event.tags ?: listOf()).filterNotNull().map { tagMapper.mapFrom(it) },
            paymentOffers = (event.paymentOffers ?: listOf()).mapNotNull {
                // Offers with a null entry or a null name are dropped, and the name is the only
                // value a PaymentOffer receives.
                it?.name?.let { name ->
                    PaymentOffer(name)
                }
            },
            streams = (event.streams ?: listOf()).mapNotNull {
                // Null stream entries are skipped, but a stream's key may still be null.
                mapStream(it)
            },
            youtubeVideoId = event.youtubeLiveStreamId
        )

    private fun mapStream(stream: EventShowQuery.Stream?): Stream? =
        stream?.let {
            Stream(
                id = it.id,
                streamType = it.streamType.rawValue,
                key = it.key
            )
        }
}
