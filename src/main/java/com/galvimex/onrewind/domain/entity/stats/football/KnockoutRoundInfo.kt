package com.galvimex.onrewind.domain.entity.stats.football

/**
 * A knockout round: its ties as pairs of opponents. Every standing of a single-leg round is a
 * KnockoutSingleLegStanding, every standing of a two-leg round a KnockoutDoubleLegStanding.
 */
data class KnockoutRoundInfo(
    override val id: String,
    override val name: String,
    val isSingleLeg: Boolean,
    val standings: List<Pair<KnockoutStanding, KnockoutStanding>>
) : RoundInfo()
