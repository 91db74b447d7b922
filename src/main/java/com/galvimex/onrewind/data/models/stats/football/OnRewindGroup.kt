package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

/**
 * A group (or knockout round) of a stage. stats names the columns given for its standings; a
 * knockout round with "secondLegScore" is played over two legs.
 */
class OnRewindGroup(
        @SerializedName("groupId") val groupId: String?,
        @SerializedName("groupName") val groupName: String?,
        @SerializedName("stats") val stats: List<String>?,
        @SerializedName("standings") val standings: List<OnRewindStandings>?
)
