package com.galvimex.onrewind.domain.entity.stats.football

import java.util.Date

/**
 * A game between two teams. date is known only for the latest results.
 */
data class GameInfo(
    val homeTeam: TeamInfo,
    val awayTeam: TeamInfo,
    val date: Date?,
    val scoreInfo: ScoreInfo,
    val stats: GameStatsInfo
)
