/*
 * Maps either a video detail or an event to the same placeholder: the item's poster plus fixed
 * premium title and text string resources. The two overloads differ only in where the poster comes
 * from, so any change to the copy must be made in both.
 */
package com.dratatix.assetv.feature.video

import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.VideoDetail
import com.galvimex.video_playback.entity.PlayerPlaceholderUi
import com.galvimex.video_playback.mapper.PlayerPlaceholderMapper
import com.dratatix.assetv.R

class AssePlayerPlaceholderMapper : PlayerPlaceholderMapper {

    override fun mapFrom(video: VideoDetail): PlayerPlaceholderUi {
        return PlayerPlaceholderUi(
                video.poster,
                R.string.video_details_premium_title,
                R.string.video_details_premium_text
        )
    }

    override fun mapFrom(event: Event): PlayerPlaceholderUi {
        return PlayerPlaceholderUi(
                event.poster,
                R.string.video_details_premium_title,
                R.string.video_details_premium_text
        )
    }
}
