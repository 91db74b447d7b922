/*
 * Gson-mapped football lineup player with a shirt number, x and y position floats, goal counts,
 * and flags for captaincy, cards and substitutions.
 */
package com.galvimex.onrewind.data.models.stats.football

import com.google.gson.annotations.SerializedName

/**
 * yellowCards and redCards are Booleans, not counts. Primitive fields such as numShirt, xPos and
 * isCaptain read 0 or false when their key is absent.
 */
class PlayerOnRewind(
        @SerializedName("positionId")
        val positionId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("nickName")
        val nickName: String?,
        @SerializedName("numShirt")
        val numShirt: Int,
        @SerializedName("xPos")
        val xPos: Float,
        @SerializedName("yPos")
        val yPos: Float,
        @SerializedName("goals")
        val goals: Int,
        @SerializedName("ownGoals")
        val ownGoals: Int,
        @SerializedName("isCaptain")
        val isCaptain: Boolean,
        @SerializedName("yellowCards")
        val yellowCards: Boolean,
        @SerializedName("redCards")
        val redCards: Boolean,
        @SerializedName("substitutedIn")
        val substitutedIn: Boolean,
        @SerializedName("substitutedOut")
        val substitutedOut: Boolean
)
