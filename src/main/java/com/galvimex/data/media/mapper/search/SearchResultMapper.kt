/*
 * Builds one page of video search results. Each non-null item becomes a Video with its tags,
 * offers, duration in milliseconds and an availability flag, and the cursor's after key is kept
 * for paging.
 */
package com.galvimex.data.media.mapper.search

import com.galvimex.core.login.subscription.MediaAvailabilityChecker
import com.galvimex.core.media.entity.PaymentOffer
import com.galvimex.core.media.entity.Video
import com.galvimex.core.media.entity.VideoSearchResult
import com.galvimex.data.SearchVideosQuery
import com.galvimex.data.media.util.TimeUtils
import javax.inject.Inject

class SearchResultMapper @Inject constructor(private val availabilityChecker: MediaAvailabilityChecker,
                                             private val searchResultTagMapper: SearchResultTagMapper) {
    suspend fun mapFrom(search: SearchVideosQuery.SearchVideos?): VideoSearchResult {
        // The cursor is read first, so it is still returned when the item list is missing.
        val afterKey = search?.cursor?.after
        return VideoSearchResult(
                videos = search?.items?.mapNotNull { mapVideo(it) } ?: return VideoSearchResult(emptyList(), afterKey),
                after = afterKey
        )
    }

    /**
     * A null item gives null, which mapFrom's mapNotNull then discards.
     */
    private suspend fun mapVideo(video: SearchVideosQuery.Item?) = video?.run {
        val tags = tags?.filterNotNull()?.map(searchResultTagMapper::mapFrom) ?: emptyList()
        val paymentOffers = paymentOffers
                ?.mapNotNull { it?.id }
                ?.map { PaymentOffer(it) }
                ?: emptyList()
        Video(
                id = id,
                name = name,
                poster = poster,
                description = description ?: "",
                tags = tags,
                duration = TimeUtils.convertDurationToMillis(duration),
                paymentOffers = paymentOffers,
                isAvailable = availabilityChecker.check(paymentOffers)
        )
    }
}
