/*
 * Binds an IndividualTimeLegend into the rider time legend layout, which the base constructor
 * inflates. Each non-null assignment to legend rewrites the bib, team and result TextViews, with
 * the times value going into result.
 */
package com.galvimex.onrewind.ui.stats.cycling.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.cycling.IndividualTimeLegend

class IndividualTimeLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LegendView<IndividualTimeLegend>(context, attrs, defStyleAttr) {

    override fun getLayoutResId() = R.layout.onrewind_stats_cycling_standings_legend_rider_time

    override fun bindLegend(legend: IndividualTimeLegend) {
        findViewById<TextView>(R.id.bibNumber).text = legend.bib
        findViewById<TextView>(R.id.teamName).text = legend.team
        findViewById<TextView>(R.id.result).text = legend.times
    }
}
