/*
 * Column titles of a combative-rider group: stage, bib, team, distance.
 */
package com.galvimex.onrewind.domain.entity.stats.cycling

data class CombativeLegend(
    val stage: String,
    val bib: String,
    val team: String,
    val km: String
) : GroupLegend()
