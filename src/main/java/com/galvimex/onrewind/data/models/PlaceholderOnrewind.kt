package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * Shown instead of the player when there is nothing to play: a text and an image path relative to
 * the assets URL (or a full URL).
 */
class PlaceholderOnrewind(
        @SerializedName("text") val text: String?,
        @SerializedName("image") val image: String?
)
