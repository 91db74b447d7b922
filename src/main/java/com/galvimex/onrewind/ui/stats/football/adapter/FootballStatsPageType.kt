package com.galvimex.onrewind.ui.stats.football.adapter

import androidx.annotation.StringRes
import com.galvimex.onrewind.R

/**
 * The football stats tabs, in the order they are shown.
 */
enum class FootballStatsPageType(@StringRes val titleResId: Int) {
    GAME_STATS(R.string.onrewind_stats_tab_game_stats),
    LINEUPS(R.string.onrewind_stats_tab_lineups),
    LATEST_RESULTS(R.string.onrewind_stats_tab_latest_results),
    STANDINGS(R.string.onrewind_stats_tab_standings)
}
