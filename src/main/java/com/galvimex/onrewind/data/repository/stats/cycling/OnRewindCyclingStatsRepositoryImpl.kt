/*
 * Fetches cycling standings from the stats service and converts each raw entry into a domain
 * Standings object through StandingsMapper.
 */
package com.galvimex.onrewind.data.repository.stats.cycling

import com.galvimex.onrewind.data.mappers.stats.cycling.StandingsMapper
import com.galvimex.onrewind.data.repository.StatsUrlBuilder
import com.galvimex.onrewind.data.retrofit.OnRewindCyclingStatsService
import com.galvimex.onrewind.domain.entity.stats.cycling.Standings
import com.galvimex.onrewind.domain.repository.stats.OnRewindCyclingStatsRepository
import io.reactivex.Single

class OnRewindCyclingStatsRepositoryImpl(
        private val statsService: OnRewindCyclingStatsService,
        private val statsUrlBuilder: StatsUrlBuilder,
        private val standingsMapper: StandingsMapper
) : OnRewindCyclingStatsRepository {

    override fun getStandings(): Single<List<Standings>> {
        // The URL is built as soon as getStandings is called, while mapNotNull drops every entry
        // the mapper returns null for, so the list can be shorter than the response.
        return statsService.getStandings(statsUrlBuilder.buildStandingsUrl())
                .map { standingsRewinds ->
                    standingsRewinds.mapNotNull { standingsMapper.mapFrom(it) }
                }
    }
}
