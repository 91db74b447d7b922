package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * duration is in seconds. vendorName "dailymotion" means vendorVideoId is a Dailymotion id;
 * any other vendor plays url.
 */
class VideoOnRewind(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("poster") val poster: String?,
        @SerializedName("duration") val duration: Double?,
        @SerializedName("vendorName") val vendorName: String?,
        @SerializedName("vendorVideoId") val vendorVideoId: String?,
        @SerializedName("url") val url: String?
)
