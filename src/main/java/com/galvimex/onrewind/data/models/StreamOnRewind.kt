package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * streamType is "main" or "additional" (also spelled "additionnal"); offset is in seconds.
 */
class StreamOnRewind(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("startedAt") val startedAt: Date?,
        @SerializedName("key") val key: String?,
        @SerializedName("streamType") val streamType: String?,
        @SerializedName("offset") val offset: Long?,
        @SerializedName("coordinates") val coordinatesOnRewind: MapCoordinatesOnRewind?
)
