/*
 * Value holder for a player placeholder: an optional thumbnail plus integer title and desc.
 */
package com.galvimex.video_playback.entity

data class PlayerPlaceholderUi(
    val thumbnail: String?,
    val title: Int,
    val desc: Int
)
