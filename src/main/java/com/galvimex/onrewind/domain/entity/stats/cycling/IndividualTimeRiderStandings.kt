/*
 * A rider's row in a time ranking; time kept as text.
 */
package com.galvimex.onrewind.domain.entity.stats.cycling

data class IndividualTimeRiderStandings(
    override val rider: Rider,
    val position: Int,
    val time: String
) : IndividualStandings()
