/*
 * Holds one team's row of a two-legged knockout tie: leg scores and aggregate as strings, plus
 * winner flags.
 */
package com.galvimex.onrewind.ui.stats.football.standings.entity

data class KnockoutStandingUI(
        val teamId: String,
        val teamLogo: String?,
        val teamName: String,
        val firstLeg: String,
        val secondLeg: String,
        val aggregate: String,
        val isFirstLegWinner: Boolean,
        val isSecondLegWinner: Boolean,
        val isWinner: Boolean,
        val isSelected: Boolean
)
