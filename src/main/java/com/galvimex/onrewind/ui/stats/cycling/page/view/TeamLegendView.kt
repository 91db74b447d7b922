/*
 * Binds a TeamLegend to the team legend layout, which the LegendView base inflates on
 * construction. Only the times value is written, into the result TextView, and any other views in
 * that layout are left untouched.
 */
package com.galvimex.onrewind.ui.stats.cycling.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.cycling.TeamLegend

class TeamLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LegendView<TeamLegend>(context, attrs, defStyleAttr) {

    override fun getLayoutResId() = R.layout.onrewind_stats_cycling_standings_legend_team

    override fun bindLegend(legend: TeamLegend) {
        findViewById<TextView>(R.id.result).text = legend.times
    }
}
