package com.galvimex.onrewind.domain.entity.stats.football

/**
 * One stage of the competition and its rounds (groups or knockout rounds).
 */
data class StageInfo(
    val name: String,
    val type: StageType,
    val groups: List<RoundInfo>
)
