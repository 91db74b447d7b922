package com.galvimex.onrewind.domain.entity.stats.football

/**
 * The score of a game. The penalty values are -36484 when there was no shoot-out.
 */
data class ScoreInfo(
    val homeScore: Int,
    val awayScore: Int,
    val homePenalties: Int,
    val awayPenalties: Int
)
