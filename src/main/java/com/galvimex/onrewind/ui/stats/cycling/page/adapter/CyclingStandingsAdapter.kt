/*
 * Builds the rows of a cycling standings list, where each row is a rider or a team. The view type
 * that createHolder receives is a row layout id, and it picks the holder that reads that layout's
 * views. Each holder looks up its views once, when it is created. onBind then copies the
 * display-ready strings into those views, so every bind overwrites all the text a recycled row
 * showed before.
 */
package com.galvimex.onrewind.ui.stats.cycling.page.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BaseBindingAdapter
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder
import com.galvimex.onrewind.ui.bindings.ImageBindings
import com.galvimex.onrewind.ui.stats.cycling.page.entity.RiderResultStandingItemUI
import com.galvimex.onrewind.ui.stats.cycling.page.entity.TeamStandingItemUI

/**
 * Rows of one cycling standings group: riders or teams. Rows are not clickable.
 */
class CyclingStandingsAdapter : BaseBindingAdapter() {

    override val hasInnerClickListener: Boolean
        get() = false

    /**
     * Any other layout id throws, so a new row layout also needs its own branch here.
     */
    override fun createHolder(view: View, viewType: Int): BindableViewHolder<*> = when (viewType) {
        R.layout.onrewind_stats_cycling_standings_item_rider -> RiderHolder(view)
        R.layout.onrewind_stats_cycling_standings_item_team -> TeamHolder(view)
        else -> throw IllegalStateException("Unknown viewType $viewType")
    }

    private class RiderHolder(root: View) : BindableViewHolder<RiderResultStandingItemUI>(root) {
        private val rank = root.findViewById<TextView>(R.id.rank)
        private val flag = root.findViewById<ImageView>(R.id.flag)
        private val name = root.findViewById<TextView>(R.id.name)
        private val bibNumber = root.findViewById<TextView>(R.id.bibNumber)
        private val teamName = root.findViewById<TextView>(R.id.teamName)
        private val result = root.findViewById<TextView>(R.id.result)

        override fun onBind(data: RiderResultStandingItemUI) {
            rank.text = data.rank
            // Visibility is set again on every bind, so a recycled row shows a flag only when this
            // rider has a flag URL.
            flag.isVisible = data.flagUrl.isNotEmpty()
            ImageBindings.loadIcon(flag, data.flagUrl)
            name.text = data.name
            bibNumber.text = data.bibNumber
            teamName.text = data.teamName
            result.text = data.result
        }
    }

    private class TeamHolder(root: View) : BindableViewHolder<TeamStandingItemUI>(root) {
        private val rank = root.findViewById<TextView>(R.id.rank)
        private val name = root.findViewById<TextView>(R.id.name)
        private val result = root.findViewById<TextView>(R.id.result)

        override fun onBind(data: TeamStandingItemUI) {
            rank.text = data.rank
            name.text = data.name
            result.text = data.result
        }
    }
}
