/*
 * Pairs the home and away team info with each side's lineup data.
 */
package com.galvimex.onrewind.ui.stats.football.lineups.entity

import com.galvimex.onrewind.ui.stats.football.latestresult.entities.TeamInfoUI

data class TeamsLineupUI(
        val homeTeam: TeamInfoUI,
        val awayTeam: TeamInfoUI,
        val homeLineupUI: TeamLineupUI,
        val awayLineupUI: TeamLineupUI
)
