package com.galvimex.onrewind.domain.interactor

import com.galvimex.onrewind.domain.entity.stats.football.CompetitionStandings
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import io.reactivex.Single

/**
 * Loads the competition's standings together with the ids of the two teams of the event, which
 * the standings highlight.
 */
class GetCompetitionStandingsInteractor(private val repository: OnRewindFootballStatsRepository) {

    fun execute(): Single<CompetitionStandings> {
        return repository.getStatsConfig()
                .flatMap { config ->
                    repository.getCompetition()
                            .map { stages ->
                                CompetitionStandings(
                                        stages = stages,
                                        teamsToHighlight = setOfNotNull(config.homeTeamId, config.awayTeamId)
                                )
                            }
                }
    }
}
