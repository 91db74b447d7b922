package com.galvimex.onrewind.ui.stats.football.gamestats.entities

/**
 * Shots of each team: all of them and those on target.
 */
data class StatsShotsUI(
    val homeTotal: String,
    val homeOnTarget: String,
    val awayTotal: String,
    val awayOnTarget: String
)
