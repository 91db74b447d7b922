/*
 * Shows an IndividualPointsLegend's bib, team and points in the rider points legend layout, which
 * the LegendView constructor inflates. Each time legend is set to a non-null value, bindLegend
 * rewrites those three TextViews, with points going into the result view.
 */
package com.galvimex.onrewind.ui.stats.cycling.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.cycling.IndividualPointsLegend

class IndividualPointsLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LegendView<IndividualPointsLegend>(context, attrs, defStyleAttr) {

    override fun getLayoutResId() = R.layout.onrewind_stats_cycling_standings_legend_rider_points

    override fun bindLegend(legend: IndividualPointsLegend) {
        findViewById<TextView>(R.id.bibNumber).text = legend.bib
        findViewById<TextView>(R.id.teamName).text = legend.team
        findViewById<TextView>(R.id.result).text = legend.points
    }
}
