package com.galvimex.onrewind.domain.entity.stats.football

/**
 * The latest games of the event's home team (A) and away team (B).
 */
data class LatestResults(
    val teamAResults: TeamLatestResults,
    val teamBResults: TeamLatestResults
)
