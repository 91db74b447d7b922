package com.galvimex.onrewind.ui.mapper

import android.net.Uri
import com.galvimex.onrewind.domain.entity.event.DaylimotionStream
import com.galvimex.onrewind.domain.entity.event.EventData
import com.galvimex.onrewind.domain.entity.event.Stream
import com.galvimex.onrewind.domain.entity.event.UrlStream
import com.galvimex.onrewind.domain.entity.event.VendorStream
import com.galvimex.onrewind.ui.player.DmSource
import com.galvimex.onrewind.ui.player.ExoSource
import com.galvimex.onrewind.ui.player.OnRewindSource
import com.galvimex.onrewind.ui.player.WrapperSource

class StreamToSourceMapper {

    /**
     * Picks the player source by stream type, and every source plays as soon as it is ready.
     * Streams are what live events play, so their sources are live.
     * Unknown or null streams give null.
     */
    internal fun map(stream: Stream?, startTime: Long?, eventData: EventData?): OnRewindSource<*>? {
        return when (stream) {
            is UrlStream -> {
                // Placeholder and event name come only from event data, so either may be null.
                val placeholder = eventData?.placeholder?.image
                val eventname = eventData?.eventName
                ExoSource(Uri.parse(stream.url), startTime, playWhenReady = true, isLive = true, title = eventname, image = placeholder)
            }
            is DaylimotionStream -> DmSource(stream.daylimotionId, startTime, playWhenReady = true, isLive = true)
            is VendorStream -> WrapperSource(playWhenReady = true)

            else -> {
                null
            }

        }
    }

}
