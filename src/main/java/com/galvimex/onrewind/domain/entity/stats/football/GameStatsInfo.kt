package com.galvimex.onrewind.domain.entity.stats.football

/**
 * Per-team statistics of a game; null where the game has none.
 */
data class GameStatsInfo(
    val possession: FloatStatInfo?,
    val totalShots: IntStatInfo?,
    val shotsOnTarget: IntStatInfo?,
    val corners: IntStatInfo?,
    val freeKicks: IntStatInfo?,
    val offsides: IntStatInfo?,
    val fouls: IntStatInfo?,
    val redCards: IntStatInfo?,
    val yellowCards: IntStatInfo?
)
