/*
 * Adapter that uses each item's layout resource id as its view type, so one value both chooses the
 * row and is inflated. Filler items get a bare holder and are never bound or clickable. Other
 * items show their selection, icon and name, falling back to the item's default resources. One
 * shared click listener finds the row through the view tag and forwards a ClickItem to
 * itemClickListener.
 */
package com.galvimex.onrewind.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BaseArrayAdapter
import com.galvimex.onrewind.ui.base.adapter.ClickItem
import com.galvimex.onrewind.ui.bindings.ImageBindings
import com.galvimex.onrewind.ui.filter.entity.FillerSectionItem
import com.galvimex.onrewind.ui.filter.entity.SectionItem

class SectionItemRecyclerAdapter : BaseArrayAdapter<SectionItem, RecyclerView.ViewHolder>(
    BaseArrayAdapter.getDefaultAsyncDifferConfig(SectionCallback())
) {
    override val hasInnerClickListener = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        // viewType is a layout id here; any id other than the filler one gets the item holder.
        return if (viewType == R.layout.onrewind_list_item_picker_filler) {
            FillerViewHolder(view)
        } else {
            SectionItemViewHolder(view)
        }
    }

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is SectionItemViewHolder) {
            // The activated state carries the item's isSelected flag to the row view.
            holder.itemView.isActivated = item.isSelected
            ImageBindings.loadIcon(holder.icon, item.iconUrl, item.defaultIconResId)
            holder.text.text = item.name?: holder.text.context.getString(item.defaultTextResId)
            // The click listener reads the view holder back from the tag
            holder.itemView.tag = holder
            holder.itemView.setOnClickListener(sectionItemClickListener)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is FillerSectionItem) R.layout.onrewind_list_item_picker_filler else R.layout.onrewind_list_item_picker_item
    }

    private val sectionItemClickListener = View.OnClickListener {
        val viewHolder = it.tag as RecyclerView.ViewHolder
        val position = viewHolder.absoluteAdapterPosition
        // absoluteAdapterPosition is NO_POSITION, which is -1, while the holder has no current
        // position. Such clicks are dropped rather than calling getItem(-1).
        if (position >= 0) {
            val clickItem = ClickItem(
                viewHolder.itemView.context,
                viewHolder,
                position,
                getItem(position),
            )
            itemClickListener.invoke(clickItem)
        }
    }

    class FillerViewHolder(root: View) : RecyclerView.ViewHolder(root)
    class SectionItemViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val icon: ImageView = root.findViewById(R.id.icon)
        val text: TextView = root.findViewById(R.id.text)
    }
}
