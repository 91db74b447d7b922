/*
 * Pairs one team with a list of games, held as game info records.
 */
package com.galvimex.onrewind.domain.entity.stats.football

data class TeamLatestResults(val team: TeamInfo, val results: List<GameInfo>)
