package com.galvimex.onrewind.ui.stats.football.gamestats.entities

/**
 * Yellow and red cards of each team.
 */
data class StatsCardsUI(
    val homeYellow: String,
    val homeRed: String,
    val awayYellow: String,
    val awayRed: String
)
