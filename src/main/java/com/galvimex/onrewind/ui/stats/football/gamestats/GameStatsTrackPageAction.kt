package com.galvimex.onrewind.ui.stats.football.gamestats

import com.galvimex.onrewind.analytics.StatsEvent

/**
 * The page-view event of the game stats tab. A new builder each time, since builders are mutable.
 */
val GameStatsTrackPageAction: StatsEvent.Builder
    get() = StatsEvent.Builder()
        .setAction(StatsEvent.ACTION_TAB)
        .addParam(StatsEvent.PARAM_PAGE, StatsEvent.PAGE_GAME_STATS)
