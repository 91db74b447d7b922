/*
 * Immutable model of one displayable media item; the generated equals compares every property,
 * including the untyped content, through that object's own equals.
 */
package com.galvimex.mediacontent.entity

import com.galvimex.core.media.entity.SectionItem

data class MediaEntityUI(
    override val id: String,
    val poster: String?,
    val title: String,
    val description: String,
    val isVideo: Boolean,
    val duration: String? = null,
    override val type: SectionItem.Type,
    val content: Any?,
    val isAvailable: Boolean,
    val category: String? = null,
    val isLive: Boolean = false
) : ContentEntityUI
