package com.galvimex.onrewind.ui.stats.football.gamestats.entities

/**
 * Ball possession of each team, as percentages such as "55%".
 */
data class StatsPossessionUI(
    val home: String,
    val away: String
)
