package com.galvimex.onrewind.domain.entity.stats.cycling

/**
 * Column titles of a group; one subtype per StandingsType.
 */
sealed class GroupLegend
