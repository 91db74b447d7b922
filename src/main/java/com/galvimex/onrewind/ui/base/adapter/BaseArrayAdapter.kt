/*
 * Serves as a ListAdapter base that diffs with a DefaultItemCallback config unless given another,
 * and sends row taps to one replaceable callback. Subclasses implement onBind. onBindViewHolder
 * calls onBind. When hasInnerClickListener is true, it then stores the holder in the item view's
 * tag and attaches one shared listener. That listener reads the tag back to find the row's current
 * position and item.
 */
package com.galvimex.onrewind.ui.base.adapter

import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View

abstract class BaseArrayAdapter<DATA, HOLDER : RecyclerView.ViewHolder>(
    config: AsyncDifferConfig<DATA> = getDefaultAsyncDifferConfig()
) : ListAdapter<DATA, HOLDER>(config) {

    var itemClickListener: ((ClickItem<DATA>) -> Unit) = { }

    private val innerClickListener = View.OnClickListener {
        val holder = it.getTag() as RecyclerView.ViewHolder
        val position = holder.absoluteAdapterPosition
        // A negative position means the holder has no current adapter position, so the click is
        // dropped and getItem is never called with it.
        if (position >= 0) {
            itemClickListener(
                ClickItem(
                    holder.itemView.context,
                    holder,
                    position,
                    getItem(position)
                )
            )
        }
    }

    override fun getItem(position: Int): DATA = super.getItem(position)

    override fun onBindViewHolder(holder: HOLDER, position: Int) {
        onBind(holder, position)
        if (hasInnerClickListener) {
            holder.itemView.tag = holder
            holder.itemView.setOnClickListener(innerClickListener)
        }
    }

    open val hasInnerClickListener: Boolean
        get() = true

    abstract fun onBind(holder: HOLDER, position: Int)

    companion object {

        @JvmStatic
        fun <DATA> getDefaultAsyncDifferConfig(
            callback: DiffUtil.ItemCallback<DATA> = DefaultItemCallback()
        ): AsyncDifferConfig<DATA> {
            return AsyncDifferConfig.Builder(callback).build()
        }
    }
}
