/*
 * Shows one row per settings category. The layout is chosen from the category type, the title
 * comes from the item's string resource and the description is built from the item's data. Updates
 * go through an asynchronous differ that matches rows by category type and compares their contents
 * with the items' equals.
 */
package com.galvimex.onrewind.ui.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BaseArrayAdapter

class SettingsCategoriesAdapter : BaseArrayAdapter<SettingsCategoryItem<*>,
        SettingsCategoriesAdapter.SettingsCategoryViewHolder>(
    BaseArrayAdapter.getDefaultAsyncDifferConfig(SettingsCategoryCallback())
) {

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The layout id doubles as the view type, so onCreateViewHolder inflates viewType
        // directly. Both layouts must contain title and desc views.
        return when(item.type) {
            SettingCategory.HELP -> R.layout.onrewind_settings_list_item_category_tutorial
            else -> R.layout.onrewind_settings_list_item_category
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsCategoryViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return SettingsCategoryViewHolder(root)
    }

    override fun onBind(holder: SettingsCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.title.setText(item.label)
        // The description is rebuilt on every bind with the view's context.
        holder.desc.text = item.buildDescription(holder.desc.context)
    }

    class SettingsCategoryViewHolder(root: View) : RecyclerView.ViewHolder(root) {

        val title: TextView = root.findViewById(R.id.title)
        val desc: TextView = root.findViewById(R.id.desc)
    }

    private class SettingsCategoryCallback : DiffUtil.ItemCallback<SettingsCategoryItem<*>>() {

        override fun areItemsTheSame(
            oldItem: SettingsCategoryItem<*>,
            newItem: SettingsCategoryItem<*>
        ): Boolean {
            // Type alone identifies a row. A new track for the same category is treated as a
            // change to that row, not as a removal and an insertion.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: SettingsCategoryItem<*>,
            newItem: SettingsCategoryItem<*>
        ): Boolean {
            return oldItem == newItem
        }
    }
}
