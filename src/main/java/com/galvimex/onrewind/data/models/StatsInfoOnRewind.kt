package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * Base URL of the stats host of the event.
 */
class StatsInfoOnRewind(
        @SerializedName("url") val url: String?
)
