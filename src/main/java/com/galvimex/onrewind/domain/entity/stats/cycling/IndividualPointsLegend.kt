/*
 * Column titles of a group ranking riders by points.
 */
package com.galvimex.onrewind.domain.entity.stats.cycling

data class IndividualPointsLegend(
    val bib: String,
    val team: String,
    val points: String
) : GroupLegend()
