package com.galvimex.onrewind.domain.entity.stats.cycling

/**
 * One group of a ranking: its column titles (legend), the filters it offers and its rows. Every
 * row matches standingsType.
 */
data class GroupStandings(
    val id: String,
    val name: String,
    val standingsType: StandingsType,
    val legend: GroupLegend,
    val filters: List<Filter>,
    val standings: List<StandingsItem>
)
