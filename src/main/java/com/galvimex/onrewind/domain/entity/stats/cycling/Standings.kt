package com.galvimex.onrewind.domain.entity.stats.cycling

/**
 * One ranking of the race (a tab), split into groups.
 */
data class Standings(
    val id: String,
    val name: String,
    val type: StandingsType,
    val groups: List<GroupStandings>
)
