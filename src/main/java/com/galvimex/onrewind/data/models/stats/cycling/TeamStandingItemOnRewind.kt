package com.galvimex.onrewind.data.models.stats.cycling

import com.google.gson.annotations.SerializedName

/**
 * A team's row in the team ranking. A missing position reads as 0; time stays a raw string.
 */
class TeamStandingItemOnRewind(
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("position")
        val position: Int,
        @SerializedName("time")
        val time: String?
) : StandingsItemOnRewind()
