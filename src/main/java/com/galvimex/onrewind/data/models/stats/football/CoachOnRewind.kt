/*
 * A lineup's coach, with the name and first name kept as separate fields.
 */
package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

class CoachOnRewind(
        @SerializedName("name") val name: String?,
        @SerializedName("firstName") val firstName: String?
)
