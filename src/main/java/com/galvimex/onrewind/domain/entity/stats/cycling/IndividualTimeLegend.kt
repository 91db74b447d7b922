/*
 * Column titles of a group ranking riders by time.
 */
package com.galvimex.onrewind.domain.entity.stats.cycling

data class IndividualTimeLegend(
    val bib: String,
    val team: String,
    val times: String
) : GroupLegend()
