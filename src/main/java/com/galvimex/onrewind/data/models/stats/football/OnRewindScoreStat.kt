package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

/**
 * A team and its score in a game.
 */
class OnRewindScoreStat(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("shortName") val shortName: String?,
        @SerializedName("pictureUrl") val pictureUrl: String?,
        @SerializedName("value") val value: Int
)
