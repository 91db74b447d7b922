/*
 * Turns a football stats tab type into the tab's title and the tab's fragment. The when over the
 * enum is exhaustive, so a new enum type will not compile until it gets a fragment here.
 */
package com.galvimex.onrewind.ui.stats.football.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import com.galvimex.onrewind.ui.stats.StatsPageUI
import com.galvimex.onrewind.ui.stats.football.gamestats.GameStatsFragment
import com.galvimex.onrewind.ui.stats.football.latestresult.LatestResultsFragment
import com.galvimex.onrewind.ui.stats.football.lineups.LineupsFragment
import com.galvimex.onrewind.ui.stats.football.standings.StandingsFragment

/**
 * One football stats tab. [hasLineupField] picks the lineups layout with the players drawn on the
 * pitch; it only matters for [FootballStatsPageType.LINEUPS].
 */
data class FootballStatsPage(
    override val data: FootballStatsPageType,
    val hasLineupField: Boolean = false
) : StatsPageUI<FootballStatsPageType> {

    /**
     * Reads the title from the type's string resource through the given context, so it follows
     * that context's locale.
     */
    override fun getTitle(context: Context): CharSequence = context.getString(data.titleResId)

    override fun createFragment(): Fragment = when (data) {
        FootballStatsPageType.GAME_STATS -> GameStatsFragment()
        FootballStatsPageType.LINEUPS -> LineupsFragment.newInstance(hasLineupField)
        FootballStatsPageType.LATEST_RESULTS -> LatestResultsFragment()
        FootballStatsPageType.STANDINGS -> StandingsFragment()
    }
}
