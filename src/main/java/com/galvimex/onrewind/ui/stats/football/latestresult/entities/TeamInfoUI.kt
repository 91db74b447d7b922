package com.galvimex.onrewind.ui.stats.football.latestresult.entities

/**
 * A team as the team toggles show it; isSelected marks the team whose data is on screen.
 */
data class TeamInfoUI(
    val id: String,
    val name: String,
    val shortName: String,
    val isSelected: Boolean
)
