/*
 * Turns a CMS static-section video entry into a domain Video, returning null when the entry or its
 * item is null. Payment offer ids become PaymentOffer objects, which the availability checker
 * turns into the watchable flag, and tags are mapped one by one through StaticVideoTagMapper. When
 * a portrait image is requested, the poster is read from the entry's meta map and falls back to
 * the item's own poster.
 */
package com.galvimex.data.media.mapper.staticdata

import com.galvimex.core.login.subscription.MediaAvailabilityChecker
import com.galvimex.core.media.entity.PaymentOffer
import com.galvimex.core.media.entity.Video
import com.galvimex.data.GetCMSSectionStaticQuery
import com.galvimex.data.media.util.TimeUtils
import javax.inject.Inject

class StaticVideoMapper @Inject constructor(
    private val mediaAvailabilityChecker: MediaAvailabilityChecker,
    private val staticVideoTagMapper: StaticVideoTagMapper
) {
    suspend fun mapFrom(video: GetCMSSectionStaticQuery.AsCMSSectionItemVideo?, usePortraitImage: Boolean): Video? {
        return video?.item?.let { item ->
            val paymentOffers: List<PaymentOffer> = item.paymentOffers?.filterNotNull()?.map { PaymentOffer(it.id) }
                    ?: emptyList()
            val canWatchMedia = mediaAvailabilityChecker.check(paymentOffers)
            val tags = item.tags?.filterNotNull()?.map { staticVideoTagMapper.mapFrom(it) } ?: emptyList()

            var poster = item.poster
            if (usePortraitImage) {
                poster = getMobilePoster(video)
                println("AABBCC Mobile poster $poster")
                // A null result from the meta lookup, including after an exception there, keeps
                // the item's regular poster.
                if(poster == null){
                    poster = item.poster
                }
            }

            // A missing description becomes an empty string.
            Video(
                item.id,
                item.name,
                item.description ?: "",
                poster,
                TimeUtils.convertDurationToMillis(item.duration),
                paymentOffers,
                canWatchMedia,
                tags
            )
        }
    }

    /**
     * Tries the "mobilePoster" key first, then "poster"; a meta that is not a map yields null.
     */
    private fun getMobilePoster(video: GetCMSSectionStaticQuery.AsCMSSectionItemVideo) : String? {
        // strategy: MobilePoster else Poster
        return try {
            (video.meta as? Map<String, Any>)?.get("mobilePoster")?.toString()
                ?: (video.meta as? Map<String, Any>)?.get("poster")?.toString()
        } catch (e: Exception) {
            null
        }
    }
}
