package com.galvimex.onrewind.ui.stats.football.latestresult.entities

/**
 * The latest results of both teams of the game.
 */
data class TeamsLatestResultsUI(
    val home: TeamLatestResultUI,
    val away: TeamLatestResultUI
)
