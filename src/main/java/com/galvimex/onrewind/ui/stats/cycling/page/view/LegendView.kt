/*
 * Base for horizontal legend rows: it inflates a subclass-chosen layout into itself and pads its
 * start and end edges. Assigning a non-null value to legend then passes it to the subclass's
 * bindLegend.
 */
package com.galvimex.onrewind.ui.stats.cycling.page.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.cycling.GroupLegend

abstract class LegendView<T : GroupLegend> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        // getLayoutResId is called from this init block, before subclass fields exist, so
        // overrides must return a constant and not read instance state.
        View.inflate(context, getLayoutResId(), this)
        setPaddingRelative(
            resources.getDimensionPixelOffset(R.dimen.onrewind_stats_cycling_standings_item_pad_start),
            0,
            resources.getDimensionPixelOffset(R.dimen.onrewind_stats_cycling_standings_item_pad_end),
            0
        )
    }

    abstract fun getLayoutResId(): Int

    protected abstract fun bindLegend(legend: T)

    var legend: T? = null
        set(value) {
            field = value
            // A null assignment stores null but skips binding, so the views keep the texts from
            // the previous legend.
            if (value != null) bindLegend(value)
        }
}
