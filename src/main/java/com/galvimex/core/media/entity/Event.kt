/*
 * Serializable event holding its state, tags, payment offers, streams and an optional YouTube id.
 */
package com.galvimex.core.media.entity

import java.io.Serializable

data class Event (
    val id: String,
    val name: String,
    val description: String,
    val poster: String?,
    val state: State,
    val tags: List<Tag>,
    val paymentOffers: List<PaymentOffer>,
    val streams: List<Stream> = emptyList(),
    val youtubeVideoId: String?
) : Serializable {
    /**
     * True only if some stream is valid, so the default empty stream list gives false.
     */
    fun isAvailable() = streams.any { it.isValid }

    enum class State {
        LIVE, OFF, REPLAY, LIVEYOUTUBE, UNKNOWN
    }
}
