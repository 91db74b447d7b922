package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

/**
 * Answer of the lineup request: the home team's lineup first, then the away team's.
 */
class TeamLineupsOnRewind(
        @SerializedName("teamLineups") val teamLineups: List<LineupsOnRewind>?
)
