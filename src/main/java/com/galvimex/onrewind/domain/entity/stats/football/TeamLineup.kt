/*
 * Describes one team's lineup: a tactic string, an optional coach, and separate starting and
 * substitute player lists.
 */
package com.galvimex.onrewind.domain.entity.stats.football

data class TeamLineup(
    val team: TeamInfo,
    val tactic: String,
    val coach: CoachInfo?,
    val starting: List<PlayerInfo>,
    val substitutes: List<PlayerInfo>
)
