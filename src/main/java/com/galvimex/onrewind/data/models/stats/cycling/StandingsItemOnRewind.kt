package com.galvimex.onrewind.data.models.stats.cycling

/**
 * Base of one standings row: a rider (RiderStandingsItemOnRewind) or a team
 * (TeamStandingItemOnRewind), chosen by StandingsParser from the ranking type.
 */
abstract class StandingsItemOnRewind
