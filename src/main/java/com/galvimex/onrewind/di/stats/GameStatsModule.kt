/*
 * Dagger module for the stats subcomponent. It builds the competition standings interactor over
 * the football repository, plus the two cycling mappers.
 */
package com.galvimex.onrewind.di.stats

import com.galvimex.onrewind.domain.interactor.GetCompetitionStandingsInteractor
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import com.galvimex.onrewind.ui.stats.cycling.mapper.StandingsGroupUIMapper
import com.galvimex.onrewind.ui.stats.cycling.mapper.StandingsUIMapper
import dagger.Module
import dagger.Provides

@Module
class GameStatsModule {

    /**
     * There is no scope annotation, so every request builds a new interactor.
     */
    @Provides
    fun provideCompetitionStandingsInteractor(
            repository: OnRewindFootballStatsRepository
    ) = GetCompetitionStandingsInteractor(repository)

    /**
     * Also unscoped, so each injection point receives its own mapper instance.
     */
    @Provides
    fun provideCyclingStandingsUIMapper() = StandingsUIMapper()

    @Provides
    fun provideCyclingStandingsGroupUIMapper() = StandingsGroupUIMapper()
}
