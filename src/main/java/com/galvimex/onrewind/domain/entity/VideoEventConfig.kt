/*
 * Describes a video event by URL; both ids may be null, and isLive defaults to false.
 */
package com.galvimex.onrewind.domain.entity

class VideoEventConfig(
    val videoId: String?,
    val videoUrl: String,
    val vendorVideoId: String?,
    val isLive: Boolean = false
) : EventConfig()
