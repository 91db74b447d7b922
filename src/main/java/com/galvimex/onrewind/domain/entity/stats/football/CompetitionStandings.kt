package com.galvimex.onrewind.domain.entity.stats.football

/**
 * The stages of the competition, and the ids of the event's teams to highlight in them.
 */
data class CompetitionStandings(
    val stages: List<StageInfo>,
    val teamsToHighlight: Set<String>
)
