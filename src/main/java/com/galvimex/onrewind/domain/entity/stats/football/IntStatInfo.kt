/*
 * A counted statistic, such as shots or fouls, per side.
 */
package com.galvimex.onrewind.domain.entity.stats.football

data class IntStatInfo(
    val homeValue: Int,
    val awayValue: Int
)
