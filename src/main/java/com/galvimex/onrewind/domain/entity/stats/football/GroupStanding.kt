package com.galvimex.onrewind.domain.entity.stats.football

/**
 * A team's row in a group table. evolution is the change of position: below 0 down, above 0 up.
 */
data class GroupStanding(
    val team: TeamInfo,
    val position: Int,
    val evolution: Int,
    val points: Int,
    val totalMatchPlayed: Int,
    val totalMatchWin: Int,
    val totalMatchDraw: Int,
    val totalMatchLost: Int
)
