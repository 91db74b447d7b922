/*
 * A rider's row in a points ranking; points kept as text.
 */
package com.galvimex.onrewind.domain.entity.stats.cycling

data class IndividualPointsRiderStandings(
    override val rider: Rider,
    val position: Int,
    val points: String
) : IndividualStandings()
