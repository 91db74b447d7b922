package com.galvimex.onrewind.domain.entity.stats.football

/**
 * One side of a knockout tie.
 */
sealed class KnockoutStanding {
    abstract val team: TeamInfo
}
