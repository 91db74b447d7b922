/*
 * Groups one event's football stats: a required event config, plus game info, lineups, stage table
 * and latest results, each of which may be null.
 */
package com.galvimex.onrewind.domain.entity.stats.football

import com.galvimex.onrewind.domain.entity.SportEventConfig

data class StatsData(
    val eventConfig: SportEventConfig,
    val gameInfo: GameInfo?,
    val lineups: TeamsLineups?,
    val table: List<StageInfo>?,
    val latestResults: LatestResults?
)
