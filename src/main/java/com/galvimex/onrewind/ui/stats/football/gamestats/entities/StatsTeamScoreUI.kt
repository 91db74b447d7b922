package com.galvimex.onrewind.ui.stats.football.gamestats.entities

/**
 * Both teams' names, logos (null when missing) and scores.
 */
data class StatsTeamScoreUI(
    val homeTeamName: String,
    val homeTeamLogo: String?,
    val homeTeamScore: String,
    val awayTeamName: String,
    val awayTeamLogo: String?,
    val awayTeamScore: String
)
