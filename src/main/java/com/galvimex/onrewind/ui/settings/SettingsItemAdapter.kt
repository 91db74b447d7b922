/*
 * Lists selectable settings options in a single layout. Each row shows a description built from
 * its data, and the selected row is marked by the activated state, which switches its text to the
 * theme accent color. The differ matches rows by data and rebinds them when their selection
 * changes.
 */
package com.galvimex.onrewind.ui.settings

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BaseArrayAdapter
import com.galvimex.onrewind.ui.util.getAttrColor

class SettingsItemAdapter : BaseArrayAdapter<SettingsItem<*>, SettingsItemAdapter.SettingsItemHolder>(
    BaseArrayAdapter.getDefaultAsyncDifferConfig(SettingsItemDillCallback())
) {

    companion object {
        /**
         * Order matters: the activated state is checked first and the empty set matches everything
         * else. This gives accent text when a row is activated and white text otherwise.
         */
        @Deprecated("")
        private val states = arrayOf(intArrayOf(android.R.attr.state_activated), intArrayOf())

        private fun createColorStateList(context: Context): ColorStateList {
            return ColorStateList(
                states, intArrayOf(
                    context.getAttrColor(R.attr.colorAccent),
                    Color.WHITE
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsItemHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.onrewind_settings_list_item, parent, false)
        return SettingsItemHolder(root).apply {
            // The color list is set once per holder, and binding only toggles the activated flag.
            text.setTextColor(createColorStateList(parent.context))
        }
    }

    override fun onBind(holder: SettingsItemHolder, position: Int) {
        val item = getItem(position)
        holder.text.text = item.buildDescription(holder.text.context)
        holder.text.isActivated = item.isSelected
    }

    class SettingsItemHolder(root: View) : RecyclerView.ViewHolder(root) {

        val text: TextView = root.findViewById(R.id.text)
    }

    private class SettingsItemDillCallback : DiffUtil.ItemCallback<SettingsItem<*>>() {

        override fun areItemsTheSame(oldItem: SettingsItem<*>, newItem: SettingsItem<*>): Boolean {
            // Equal data means the same row even if the selection changed. That difference then
            // shows up in areContentsTheSame through equals.
            return oldItem.data == newItem.data
        }

        override fun areContentsTheSame(oldItem: SettingsItem<*>, newItem: SettingsItem<*>): Boolean {
            return oldItem == newItem
        }
    }
}
