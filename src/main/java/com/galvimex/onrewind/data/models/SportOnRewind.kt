package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * timelineType is "single" or "double", periods "multiple" or "none", and name starts with the
 * sport ("soccer.", "cycling.").
 */
class SportOnRewind(
        @SerializedName("id") val id: String?,
        @SerializedName("timelineType") val timelineType: String?,
        @SerializedName("periods") val periods: String?,
        @SerializedName("name") val name: String?
)
