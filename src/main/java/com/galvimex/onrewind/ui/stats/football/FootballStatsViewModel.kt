package com.galvimex.onrewind.ui.stats.football

import com.galvimex.onrewind.domain.entity.event.OnRewindModule
import com.galvimex.onrewind.ui.stats.common.viewmodel.BaseStateViewModel
import com.galvimex.onrewind.ui.stats.common.viewmodel.handleContent
import com.galvimex.onrewind.ui.stats.football.adapter.FootballStatsPage
import com.galvimex.onrewind.ui.stats.football.adapter.FootballStatsPageType
import io.reactivex.disposables.Disposable

/**
 * The football stats tabs the event's modules allow. The pages come from the modules alone, so
 * nothing is loaded and there is nothing to stop.
 */
class FootballStatsViewModel(
    private val modules: Set<OnRewindModule>
) : BaseStateViewModel<List<FootballStatsPage>>() {

    override fun subscribeData(force: Boolean): Disposable? {
        val hasLineupField = OnRewindModule.STATS_LINEUP_MAP in modules
        val pages = FootballStatsPageType.values().filter { type ->
            when (type) {
                FootballStatsPageType.GAME_STATS -> OnRewindModule.STATS_GAME in modules
                FootballStatsPageType.LINEUPS ->
                    OnRewindModule.STATS_LINEUP in modules || hasLineupField
                FootballStatsPageType.LATEST_RESULTS -> OnRewindModule.STATS_RESULTS in modules
                FootballStatsPageType.STANDINGS -> OnRewindModule.STATS_STANDINGS in modules
            }
        }.map { type -> FootballStatsPage(type, hasLineupField) }
        // Rebuilt on every reload with the same result, so the pager keeps its pages.
        if (baseDataState.contentData.value != pages) {
            baseDataState.handleContent(pages)
        }
        return null
    }
}
