package com.galvimex.onrewind.domain.entity.stats.cycling

/**
 * The ranking of a standings: riders by time, riders by points, teams by time, or the most
 * combative riders by stage.
 */
enum class StandingsType {
    INDIVIDUAL_TIME,
    INDIVIDUAL_POINTS,
    TEAM,
    COMBATIVE
}
