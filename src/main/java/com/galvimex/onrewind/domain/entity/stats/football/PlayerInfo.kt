package com.galvimex.onrewind.domain.entity.stats.football

/**
 * A player of a lineup. xPos and yPos are the position on the field, from 0 to 1.
 */
data class PlayerInfo(
    val positionId: String,
    val name: String,
    val firstName: String,
    val nickName: String,
    val numShirt: Int,
    val xPos: Float,
    val yPos: Float,
    val goals: Int,
    val ownGoals: Int,
    val isCaptain: Boolean,
    val yellowCards: Boolean,
    val redCards: Boolean,
    val substitutedIn: Boolean,
    val substitutedOut: Boolean
)
