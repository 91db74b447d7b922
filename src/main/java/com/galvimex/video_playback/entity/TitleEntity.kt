/*
 * Pairs a title string with a hasShare flag in one immutable value.
 */
package com.galvimex.video_playback.entity

data class TitleEntity(val title: String, val hasShare: Boolean)
