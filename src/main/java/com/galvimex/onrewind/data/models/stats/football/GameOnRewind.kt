package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A football game: the score (home first, away second), the per-team statistics and, in the
 * latest results, the date it was played.
 */
class GameOnRewind(
        @SerializedName("date") val date: Date?,
        @SerializedName("score") val score: OnRewindGameStats<OnRewindScoreStat>?,
        @SerializedName("penalties") val penalties: OnRewindGameStats<Int>?,
        @SerializedName("possession") val possession: OnRewindGameStats<Float>?,
        @SerializedName("shots") val shots: OnRewindGameStats<Int>?,
        @SerializedName("shotsOnTarget") val shotsOnTarget: OnRewindGameStats<Int>?,
        @SerializedName("corners") val corners: OnRewindGameStats<Int>?,
        @SerializedName("freekicks") val freekicks: OnRewindGameStats<Int>?,
        @SerializedName("offsides") val offsides: OnRewindGameStats<Int>?,
        @SerializedName("fouls") val fouls: OnRewindGameStats<Int>?,
        @SerializedName("redCards") val redCards: OnRewindGameStats<Int>?,
        @SerializedName("yellowCards") val yellowCards: OnRewindGameStats<Int>?
)
