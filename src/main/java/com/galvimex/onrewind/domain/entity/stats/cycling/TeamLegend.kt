/*
 * Column title of a team group, which has only times.
 */
package com.galvimex.onrewind.domain.entity.stats.cycling

data class TeamLegend(
    val times: String
) : GroupLegend()
