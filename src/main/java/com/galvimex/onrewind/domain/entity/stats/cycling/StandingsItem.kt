package com.galvimex.onrewind.domain.entity.stats.cycling

/**
 * One row of a group: a rider (IndividualStandings) or a team (TeamStandings).
 */
sealed class StandingsItem
