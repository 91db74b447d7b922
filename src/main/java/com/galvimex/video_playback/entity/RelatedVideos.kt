/*
 * Groups a list of Video items under a title, with an optional morePageId.
 */
package com.galvimex.video_playback.entity

import com.galvimex.core.media.entity.Video

data class RelatedVideos(val videos: List<Video>, val morePageId: String?, val title: String)
