package com.galvimex.onrewind.data.models.stats.cycling

import com.google.gson.annotations.SerializedName

/**
 * Title of a standings column; key names the row field it shows ("number", "team", "time"...).
 */
class ColumnNameOnRewind(
        @SerializedName("key") val key: String?,
        @SerializedName("title") val title: String?
)
