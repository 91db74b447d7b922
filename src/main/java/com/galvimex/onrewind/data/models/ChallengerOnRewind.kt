package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * type is "team" or "teammate"; a team lists its members in teammates. birthday is read with
 * TimeParser's format.
 */
class ChallengerOnRewind(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("smallPictureUrl") val smallPictureUrl: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("teammates") val teammates: List<ChallengerOnRewind>?,
        @SerializedName("shortName") val shortName: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("firstName") val firstName: String?,
        @SerializedName("role") val role: String?,
        @SerializedName("birthday") val birthday: Date?,
        @SerializedName("weight") val weight: Int?,
        @SerializedName("height") val height: Int?
)
