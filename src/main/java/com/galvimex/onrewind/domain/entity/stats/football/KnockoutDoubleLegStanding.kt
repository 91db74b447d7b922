package com.galvimex.onrewind.domain.entity.stats.football

/**
 * One side of a two-leg tie: goals per leg and on aggregate. secondLeg is -36484 while the second
 * leg has no score.
 */
data class KnockoutDoubleLegStanding(
    override val team: TeamInfo,
    val firstLeg: Int,
    val secondLeg: Int,
    val agg: Int
) : KnockoutStanding()
