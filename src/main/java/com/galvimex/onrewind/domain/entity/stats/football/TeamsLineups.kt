/*
 * Holds the lineups of both sides, team A and team B, neither nullable.
 */
package com.galvimex.onrewind.domain.entity.stats.football

data class TeamsLineups(
    val teamALineups: TeamLineup,
    val teamBLineups: TeamLineup
)
