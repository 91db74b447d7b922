package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

/**
 * One team's row in a group or knockout round. Missing numbers read as 0, except secondLeg, which
 * stays null when the second leg has no score.
 */
class OnRewindStandings(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("shortName") val shortName: String?,
        @SerializedName("pictureUrl") val pictureUrl: String?,
        @SerializedName("position") val position: Int,
        @SerializedName("evolution") val evolution: Int,
        @SerializedName("points") val points: Int,
        @SerializedName("totalMatchPlayed") val totalMatchPlayed: Int,
        @SerializedName("totalMatchWin") val totalMatchWin: Int,
        @SerializedName("totalMatchDraw") val totalMatchDraw: Int,
        @SerializedName("totalMatchLost") val totalMatchLost: Int,
        @SerializedName("firstLeg") val firstLeg: Int,
        @SerializedName("secondLeg") val secondLeg: Int?,
        @SerializedName("agg") val agg: Int
)
