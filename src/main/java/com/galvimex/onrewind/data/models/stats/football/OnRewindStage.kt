package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

/**
 * One stage of a competition; type is "group" or "knockout".
 */
class OnRewindStage(
        @SerializedName("stageName") val stageName: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("groups") val groups: List<OnRewindGroup>?
)
