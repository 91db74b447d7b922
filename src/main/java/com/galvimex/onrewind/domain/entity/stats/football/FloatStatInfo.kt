/*
 * A fractional statistic, such as possession, for home and away.
 */
package com.galvimex.onrewind.domain.entity.stats.football

data class FloatStatInfo(
    val homeValue: Float,
    val awayValue: Float
)
