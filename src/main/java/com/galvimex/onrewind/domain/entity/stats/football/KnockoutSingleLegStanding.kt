package com.galvimex.onrewind.domain.entity.stats.football

/**
 * One side of a single-leg tie: the goals it scored (agg).
 */
data class KnockoutSingleLegStanding(
    override val team: TeamInfo,
    val agg: Int
) : KnockoutStanding()
