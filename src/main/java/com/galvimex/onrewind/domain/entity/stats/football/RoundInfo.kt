package com.galvimex.onrewind.domain.entity.stats.football

/**
 * A group (GroupRoundInfo) or a knockout round (KnockoutRoundInfo) of a stage.
 */
sealed class RoundInfo {
    abstract val id: String
    abstract val name: String
}
