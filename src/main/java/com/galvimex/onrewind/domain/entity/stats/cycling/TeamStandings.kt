/*
 * A team's row in a team ranking; time kept as text.
 */
package com.galvimex.onrewind.domain.entity.stats.cycling

data class TeamStandings(
    val team: Team,
    val position: Int,
    val time: String
) : StandingsItem()
