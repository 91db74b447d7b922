/*
 * Domain contract for football stats. Each method returns a Single that emits one result or an
 * error.
 */
package com.galvimex.onrewind.domain.repository.stats

import com.galvimex.onrewind.domain.entity.SportEventConfig
import com.galvimex.onrewind.domain.entity.stats.football.GameInfo
import com.galvimex.onrewind.domain.entity.stats.football.LatestResults
import com.galvimex.onrewind.domain.entity.stats.football.StageInfo
import com.galvimex.onrewind.domain.entity.stats.football.TeamsLineups
import io.reactivex.Single

/**
 * Football stats of the event loaded last.
 */
interface OnRewindFootballStatsRepository {
    /**
     * GetCompetitionStandingsInteractor reads this first to get the home and away team ids.
     */
    fun getStatsConfig(): Single<SportEventConfig>
    fun getGameStats(): Single<GameInfo>
    fun getLineups(): Single<TeamsLineups>
    /**
     * Returns stages only; GetCompetitionStandingsInteractor adds the ids of the teams to
     * highlight.
     */
    fun getCompetition(): Single<List<StageInfo>>
    fun getLatestResults(): Single<LatestResults>
}
