package com.galvimex.video_playback.mapper

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.media.entity.Video
import com.galvimex.video_playback.entity.RelatedVideos

/**
 * Builds the related-videos cell; null when there is nothing to show. Clicks on a video and on
 * "more" (with the page id) go to the given callbacks.
 */
interface RelatedContentUIMapper {
    fun mapFrom(
        content: RelatedVideos,
        onVideoClicked: (Video) -> Unit,
        onMoreClicked: (String) -> Unit
    ): Cell<*>?
}
