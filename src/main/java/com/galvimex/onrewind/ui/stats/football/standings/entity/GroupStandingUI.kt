/*
 * Holds one team's row of a group standings table, with its statistics held as display strings.
 */
package com.galvimex.onrewind.ui.stats.football.standings.entity

/**
 * teamLogo may be null.
 */
data class GroupStandingUI(
        val teamId: String,
        val rank: String,
        val evolutionIconResId: Int,
        val teamLogo: String?,
        val teamName: String,
        val gamesPlayed: String,
        val wins: String,
        val draws: String,
        val loses: String,
        val points: String,
        val isSelected: Boolean
)
