/*
 * Serves football stats for the current event: a config lookup from EventConfigHolder plus four
 * service calls, each with a URL from StatsUrlBuilder and its own mapper for the raw response.
 * Every method returns a Single, so requests run only on subscription, while URLs are built at
 * call time.
 */
package com.galvimex.onrewind.data.repository.stats.football

import com.galvimex.onrewind.data.mappers.stats.football.GameStatsMapper
import com.galvimex.onrewind.data.mappers.stats.football.LatestResultsMapper
import com.galvimex.onrewind.data.mappers.stats.football.LineupMapper
import com.galvimex.onrewind.data.mappers.stats.football.StageMapper
import com.galvimex.onrewind.data.repository.EventConfigHolder
import com.galvimex.onrewind.data.repository.StatsUrlBuilder
import com.galvimex.onrewind.data.retrofit.OnRewindFootballStatsService
import com.galvimex.onrewind.domain.entity.SportEventConfig
import com.galvimex.onrewind.domain.entity.stats.football.GameInfo
import com.galvimex.onrewind.domain.entity.stats.football.LatestResults
import com.galvimex.onrewind.domain.entity.stats.football.StageInfo
import com.galvimex.onrewind.domain.entity.stats.football.TeamLineup
import com.galvimex.onrewind.domain.entity.stats.football.TeamsLineups
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import io.reactivex.Single

class OnRewindFootballStatsRepositoryImpl(
        private val statsService: OnRewindFootballStatsService,
        private val statsUrlBuilder: StatsUrlBuilder,
        private val eventConfigHolder: EventConfigHolder,
        private val gameStatsMapper: GameStatsMapper,
        private val latestResultsMapper: LatestResultsMapper,
        private val lineupMapper: LineupMapper,
        private val stageMapper: StageMapper
) : OnRewindFootballStatsRepository {

    override fun getStatsConfig(): Single<SportEventConfig> {
        val eventConfig = eventConfigHolder.eventConfig
        // The holder is read once, when the method is called; null gives a NullPointerException
        // error and any non-sport config gives an IllegalArgumentException error, both emitted
        // rather than thrown.
        return when (eventConfig) {
            is SportEventConfig -> Single.just(eventConfig)
            null -> Single.error(NullPointerException("Event config is null"))
            else -> Single.error(IllegalArgumentException("Event config isn't instance of SportEventConfig"))
        }
    }

    override fun getGameStats(): Single<GameInfo> {
        return statsService.getGame(statsUrlBuilder.buildGameUrl())
                .map { gameStatsMapper.mapFrom(it) }
    }

    override fun getLineups(): Single<TeamsLineups> {
        return statsService.getLineups(statsUrlBuilder.buildLineupUrl())
                .map { rewindLineups ->
                    val lineups: List<TeamLineup> = rewindLineups.teamLineups?.map {
                        lineupMapper.mapFrom(it)
                    } ?: emptyList()
                    // Expects the first two entries to be the two teams; a missing list becomes
                    // empty, and with fewer than two entries the index throws inside map, so the
                    // Single ends in error.
                    TeamsLineups(lineups[0], lineups[1])
                }
    }

    /**
     * Uses the same standings URL builder method as the cycling repository, but maps every entry
     * to StageInfo without filtering any out.
     */
    override fun getCompetition(): Single<List<StageInfo>> {
        return statsService.getStandings(statsUrlBuilder.buildStandingsUrl())
                .map { stageRewindList ->
                    stageRewindList.map { stageMapper.mapFrom(it) }
                }
    }

    override fun getLatestResults(): Single<LatestResults> {
        return statsService.getLatestGames(statsUrlBuilder.buildLatestResultsUrl())
                .map { latestResultRewinds ->
                    val results = latestResultRewinds.map { latestResultsMapper.mapFrom(it) }
                    // Takes only the first two mapped results; fewer than two entries ends the
                    // Single in error.
                    LatestResults(results[0], results[1])
                }
    }
}
