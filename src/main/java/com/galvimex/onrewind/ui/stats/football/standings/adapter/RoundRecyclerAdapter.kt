/*
 * Picks the view holder for each row of one round's standings list, where the view type is a
 * layout resource id.
 */
package com.galvimex.onrewind.ui.stats.football.standings.adapter

import android.view.View
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BaseBindingAdapter
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder

class RoundRecyclerAdapter : BaseBindingAdapter() {

    /**
     * The three legend layouts share LegendHolder because each only shows a string, and the
     * divider layout gets SpaceHolder. Any other id throws, so a new row layout must be added here
     * before rows of that type are submitted.
     */
    override fun createHolder(view: View, viewType: Int): BindableViewHolder<*> = when {
        viewType == R.layout.onrewind_stats_standings_group_legend ||
            viewType == R.layout.onrewind_stats_standings_knockout_single_leg_legend ||
            viewType == R.layout.onrewind_stats_standings_knockout_double_leg_legend -> LegendHolder(view)

        viewType == R.layout.onrewind_stats_standings_group_standing ->
            GroupStandingHolder(view)

        viewType == R.layout.onrewind_stats_standings_knockout_single_leg_item ->
            KnockoutSingleLegStandingHolder(view)

        viewType == R.layout.onrewind_stats_standings_knockout_double_leg_item ->
            KnockoutDoubleLegStandingHolder(view)

        viewType == R.layout.onrewind_stats_standings_divider -> SpaceHolder(view)

        else -> throw IllegalStateException("Unknown viewType $viewType")
    }
}
