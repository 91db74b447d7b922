/*
 * Supplies filter items to a dropdown-style list using two layouts. The closed view shows only the
 * item title, and each dropdown row adds a flag icon when the item has a URL for one. Assigning
 * data refreshes the list, item lookup is by position, and item ids equal their positions.
 */
package com.galvimex.onrewind.ui.stats.cycling.page.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible

import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.cycling.FilterItem
import com.galvimex.onrewind.ui.bindings.ImageBindings

class FilterAdapter(@LayoutRes private val itemLayoutResId: Int, @LayoutRes private val dropdownItemLayoutResId: Int) : BaseAdapter() {

    var data: List<FilterItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when given. Both layouts must contain android.R.id.text1, and the
        // dropdown layout must also contain R.id.icon.
        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(itemLayoutResId, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(android.R.id.text1).text = item.title
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(parent?.context).inflate(dropdownItemLayoutResId, parent, false)
        val item = getItem(position)
        view.findViewById<TextView>(android.R.id.text1).text = item.title
        view.findViewById<ImageView>(R.id.icon).let { iconView ->
            iconView.isVisible = item.countryFlagUrl != null
            item.countryFlagUrl?.let {
                ImageBindings.loadIcon(iconView, it)
            }
        }
        return view
    }

    override fun getItem(position: Int): FilterItem {
        return data[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so they do not stay stable when data is replaced.
        return position.toLong()
    }

    override fun getCount(): Int {
        return data.size
    }
}
