/*
 * Search result holding the matched videos and a nullable after string.
 */
package com.galvimex.core.media.entity

class VideoSearchResult(
    val videos: List<Video>,
    val after: String?
)
