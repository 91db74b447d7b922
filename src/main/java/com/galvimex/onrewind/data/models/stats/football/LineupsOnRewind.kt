package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

/**
 * The lineup of one team: its formation (tactic), coach, starting players and substitutes.
 */
class LineupsOnRewind(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("shortName") val shortName: String?,
        @SerializedName("pictureUrl") val pictureUrl: String?,
        @SerializedName("tactic") val tactic: String?,
        @SerializedName("coach") val coachOnRewind: CoachOnRewind?,
        @SerializedName("startup") val startup: List<PlayerOnRewind>?,
        @SerializedName("substitutes") val substitutes: List<PlayerOnRewind>?
)
