package com.galvimex.onrewind.ui.stats.football.gamestats.entities

/**
 * Everything the game stats page shows, as display-ready values.
 */
data class GameStatsUI(
    val scoreUI: StatsTeamScoreUI,
    val possessionUI: StatsPossessionUI,
    val shotsUI: StatsShotsUI,
    val cornersUI: StatsGeneraUI,
    val freeKicksUI: StatsGeneraUI,
    val offsidesUI: StatsGeneraUI,
    val foulsUI: StatsGeneraUI,
    val cardsUI: StatsCardsUI
)
