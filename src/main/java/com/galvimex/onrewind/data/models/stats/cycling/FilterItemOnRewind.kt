/*
 * One choice in a standings filter, with a title and an optional country flag URL.
 */
package com.galvimex.onrewind.data.models.stats.cycling

import com.google.gson.annotations.SerializedName

class FilterItemOnRewind(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String?,
        @SerializedName("countryFlagUrl") val countryFlagUrl: String?
)
