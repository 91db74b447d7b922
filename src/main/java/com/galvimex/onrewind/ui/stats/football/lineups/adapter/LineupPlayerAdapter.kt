package com.galvimex.onrewind.ui.stats.football.lineups.adapter

import android.view.View
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BaseBindingAdapter
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder

/**
 * The players of one lineup page. With [displayIcons] each name carries its captain, goal, card
 * and substitution icons.
 */
class LineupPlayerAdapter(private val displayIcons: Boolean) : BaseBindingAdapter() {

    override val hasInnerClickListener: Boolean
        get() = false

    override fun createHolder(view: View, viewType: Int): BindableViewHolder<*> = when (viewType) {
        R.layout.onrewind_stats_lineups_player_item -> PlayerViewHolder(view, displayIcons)
        else -> throw IllegalStateException("Unknown viewType $viewType")
    }
}
