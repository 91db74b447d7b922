package com.galvimex.onrewind.domain.entity.stats.football

/**
 * GROUP: several groups; DOMESTIC: a league with a single table; KNOCKOUT: elimination rounds.
 */
enum class StageType {
    GROUP,
    KNOCKOUT,
    DOMESTIC
}
