package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the event configuration URL: either a sport event (onrewindEventId) or a plain video
 * (onrewindVideoUrl), with the vendor ids used to build the stats URLs.
 */
class EventConfigurationOnRewind(
        @SerializedName("onrewindEventId") val onrewindEventId: String?,
        @SerializedName("onrewindVideoUrl") val onrewindVideoUrl: String?,
        @SerializedName("onrewindVideoId") val onrewindVideoId: String?,
        @SerializedName("vendorHomeTeamId") val vendorHomeTeamId: String?,
        @SerializedName("vendorAwayTeamId") val vendorAwayTeamId: String?,
        @SerializedName("vendorGameId") val vendorGameId: String?,
        @SerializedName("vendorCompetitionId") val vendorCompetitionId: String?,
        @SerializedName("vendorVideoId") val vendorVideoId: String?
)
