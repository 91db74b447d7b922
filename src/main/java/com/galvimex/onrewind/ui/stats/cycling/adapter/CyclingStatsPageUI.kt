package com.galvimex.onrewind.ui.stats.cycling.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import com.galvimex.onrewind.ui.stats.StatsPageUI
import com.galvimex.onrewind.ui.stats.cycling.page.StandingsFragment

/**
 * One cycling stats tab: a kind of standings (stage, general, points...), identified by its id.
 */
data class CyclingStatsPageUI(
    override val data: String?,
    val name: String
) : StatsPageUI<String?> {

    override fun getTitle(context: Context): CharSequence = name

    override fun createFragment(): Fragment = StandingsFragment.newInstance(data.orEmpty())
}
