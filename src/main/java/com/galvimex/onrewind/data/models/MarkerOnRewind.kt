package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * startTime and endTime are in seconds from the start of the event.
 */
class MarkerOnRewind(
        @SerializedName("id") val id: String?,
        @SerializedName("markerTypeId") val markerTypeId: String?,
        @SerializedName("startTime") val startTime: Double?,
        @SerializedName("endTime") val endTime: Double?,
        @SerializedName("description") val description: String?,
        @SerializedName("eventId") val eventId: String?,
        @SerializedName("challengerId") val challengerId: String?
)
