/*
 * Shows a header label for a standings section by putting the bound String, as given, into the
 * view with id label.
 */
package com.galvimex.onrewind.ui.stats.football.standings.adapter

import android.view.View
import android.widget.TextView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BindableViewHolder

class LegendHolder(root: View) : BindableViewHolder<String>(root) {

    private val title = root.findViewById<TextView>(R.id.label)

    override fun onBind(data: String) {
        title.text = data
    }
}
