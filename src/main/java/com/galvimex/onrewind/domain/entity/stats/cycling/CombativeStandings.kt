package com.galvimex.onrewind.domain.entity.stats.cycling

/**
 * The most combative rider of a stage and the distance (km) of the attack.
 */
data class CombativeStandings(
    override val rider: Rider,
    val km: String,
    val stageNumber: String
) : IndividualStandings()
