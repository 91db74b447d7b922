package com.galvimex.onrewind.data.models.stats.cycling

import com.google.gson.annotations.SerializedName

/**
 * The standings of one stage. rankingType is "individual", "individual-points", "combative" or
 * "team" and decides the row type T.
 */
class StandingsOnRewind<T : StandingsItemOnRewind>(
        @SerializedName("stageId") val stageId: String?,
        @SerializedName("stageName") val stageName: String?,
        @SerializedName("rankingType") val rankingType: String?,
        @SerializedName("groups") val groups: List<GroupStandingsOnRewind<T>>?
)
