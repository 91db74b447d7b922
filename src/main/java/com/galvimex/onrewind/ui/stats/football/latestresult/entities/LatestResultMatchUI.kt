package com.galvimex.onrewind.ui.stats.football.latestresult.entities

import java.util.Date

/**
 * One finished match of a team: date (null when unknown), both teams and the score.
 */
data class LatestResultMatchUI(
    val date: Date?,
    val homeShortName: String,
    val homeTeamImage: String?,
    val homeScore: String,
    val awayShortName: String,
    val awayScore: String,
    val awayTeamImage: String?
)
