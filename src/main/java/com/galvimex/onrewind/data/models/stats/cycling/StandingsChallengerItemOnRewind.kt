package com.galvimex.onrewind.data.models.stats.cycling

/**
 * Row type of the rider rankings ("individual", "individual-points", "combative").
 */
typealias StandingsChallengerItemOnRewind = RiderStandingsItemOnRewind
