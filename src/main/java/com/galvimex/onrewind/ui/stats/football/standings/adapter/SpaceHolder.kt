package com.galvimex.onrewind.ui.stats.football.standings.adapter

import android.view.View
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder

/**
 * Holder of an empty spacer row: the layout alone gives the space, there is nothing to bind.
 */
class SpaceHolder(root: View) : BindableViewHolder<Any>(root) {
    override fun onBind(data: Any) = Unit
}
