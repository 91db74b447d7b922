/*
 * Picks a player source by video type: URL videos play through ExoSource with the event
 * placeholder image, Dailymotion videos through DmSource, vendor videos through WrapperSource, and
 * any other type, including null, gives null.
 */
package com.galvimex.onrewind.ui.mapper

import android.net.Uri
import com.galvimex.onrewind.domain.entity.event.DailymotionVideo
import com.galvimex.onrewind.domain.entity.event.EventData
import com.galvimex.onrewind.domain.entity.event.UrlVideo
import com.galvimex.onrewind.domain.entity.event.VendorVideo
import com.galvimex.onrewind.domain.entity.event.Video
import com.galvimex.onrewind.ui.player.DmSource
import com.galvimex.onrewind.ui.player.ExoSource
import com.galvimex.onrewind.ui.player.OnRewindSource
import com.galvimex.onrewind.ui.player.WrapperSource

class VideoToSourceMapper {

    internal fun map(video: Video?, eventData: EventData?): OnRewindSource<*>? {
        return when (video) {
            is UrlVideo -> {
                // Unlike the stream mapping, no start time, live flag or play-when-ready value is
                // passed, so those come from ExoSource's defaults.
                ExoSource(Uri.parse(video.url), title = video.name, image = eventData?.placeholder?.image, duration = video.duration)
            }
            is DailymotionVideo -> DmSource(video.dailymotionId)
            is VendorVideo -> WrapperSource()
            else -> {
                null
            }

        }
    }

}
