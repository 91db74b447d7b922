package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

/**
 * One statistic of a game: stats[0] is the home team's value, stats[1] the away team's.
 */
class OnRewindGameStats<T>(
        @SerializedName("stats") val stats: List<T>?
)
