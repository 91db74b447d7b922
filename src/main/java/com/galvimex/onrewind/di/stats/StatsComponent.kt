/*
 * Dagger subcomponent that fills the injected members of the five stats view models, using
 * GameStatsModule bindings. It also exposes analytics for direct reads.
 */
package com.galvimex.onrewind.di.stats

import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.ui.stats.cycling.CyclingStatsViewModel
import com.galvimex.onrewind.ui.stats.football.gamestats.GameStatsViewModel
import com.galvimex.onrewind.ui.stats.football.latestresult.LatestResultViewModel
import com.galvimex.onrewind.ui.stats.football.lineups.LineupsViewModel
import com.galvimex.onrewind.ui.stats.football.standings.StandingsViewModel
import dagger.Subcomponent

/**
 * The graph of the stats screens of one event; it shares the event's analytics.
 */
@Subcomponent(modules = [GameStatsModule::class])
interface StatsComponent {
    fun inject(gameStatsViewModel: GameStatsViewModel)
    fun inject(latestResultViewModel: LatestResultViewModel)
    fun inject(lineupsViewModel: LineupsViewModel)
    fun inject(standingsViewModel: StandingsViewModel)
    fun inject(cyclingStatsViewModel: CyclingStatsViewModel)

    /**
     * GameStatsModule binds no analytics, so this resolves through the parent graph or an
     * injectable constructor.
     */
    val analytics: OnRewindAnalytics
}
