/*
 * Holds one side's display data: formation text, coach, optional logo, positioned field players,
 * home flag and two lineup pages.
 */
package com.galvimex.onrewind.ui.stats.football.lineups.entity

data class TeamLineupUI(
        val tactic: String,
        val coachName: String,
        val teamLogo: String?,
        val fieldPlayers: List<PlayerInfoUI>,
        val isHome: Boolean,
        val startup: LineupPage,
        val substitutes: LineupPage
)
