package com.galvimex.onrewind.data.models.stats.cycling

/**
 * Row type of the "team" ranking.
 */
typealias StandingsTeamItemOnRewind = TeamStandingItemOnRewind
