package com.galvimex.onrewind.ui.stats.football.gamestats.entities

import androidx.annotation.StringRes

/**
 * One two-sided counter (corners, fouls...): both values and the label's string resource.
 */
data class StatsGeneraUI(
    val home: String,
    val away: String,
    @StringRes val label: Int
)
