/*
 * Fills the rider combative legend layout from a CombativeLegend. The LegendView constructor
 * inflates the layout named by getLayoutResId, so bindLegend only finds the already-inflated
 * TextViews. It writes stage, bib and team, and puts km into the shared result view.
 */
package com.galvimex.onrewind.ui.stats.cycling.page.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.cycling.CombativeLegend

class CombativeLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LegendView<CombativeLegend>(context, attrs, defStyleAttr) {

    override fun getLayoutResId() = R.layout.onrewind_stats_cycling_standings_legend_rider_combative

    override fun bindLegend(legend: CombativeLegend) {
        findViewById<TextView>(R.id.stage).text = legend.stage
        findViewById<TextView>(R.id.bibNumber).text = legend.bib
        findViewById<TextView>(R.id.teamName).text = legend.team
        findViewById<TextView>(R.id.result).text = legend.km
    }
}
