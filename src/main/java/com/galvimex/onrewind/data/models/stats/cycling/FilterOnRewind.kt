package com.galvimex.onrewind.data.models.stats.cycling

import com.google.gson.annotations.SerializedName

/**
 * A filter of the standings; key is the row field it filters on ("countryId" or "teamId").
 */
class FilterOnRewind(
        @SerializedName("key") val key: String?,
        @SerializedName("items") val items: List<FilterItemOnRewind>?
)
