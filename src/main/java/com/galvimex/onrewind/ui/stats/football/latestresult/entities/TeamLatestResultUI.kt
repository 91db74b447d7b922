package com.galvimex.onrewind.ui.stats.football.latestresult.entities

import com.galvimex.onrewind.ui.base.adapter.Cell

/**
 * One team and the list cells of its latest matches.
 */
data class TeamLatestResultUI(
    val teamInfo: TeamInfoUI,
    val matches: List<Cell<*>>
)
