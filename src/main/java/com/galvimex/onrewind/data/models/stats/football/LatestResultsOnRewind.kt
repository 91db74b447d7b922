package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

/**
 * One team and its latest games (each with a date and a score).
 */
class LatestResultsOnRewind(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("shortName") val shortName: String?,
        @SerializedName("pictureUrl") val pictureUrl: String?,
        @SerializedName("games") val games: List<GameOnRewind>?
)
