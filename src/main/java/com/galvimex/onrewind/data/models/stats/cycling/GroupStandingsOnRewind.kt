package com.galvimex.onrewind.data.models.stats.cycling

import com.google.gson.annotations.SerializedName

/**
 * One group of a stage's standings, with its filters, its rows and its column titles.
 */
class GroupStandingsOnRewind<T : StandingsItemOnRewind>(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("filters") val filters: List<FilterOnRewind>?,
        @SerializedName("standings") val standings: List<T>?,
        @SerializedName("columns") val columns: List<ColumnNameOnRewind>
)
