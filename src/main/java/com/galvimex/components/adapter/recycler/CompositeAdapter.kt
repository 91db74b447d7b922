package com.galvimex.components.adapter.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell

/**
 * Adapter for lists of mixed [Cell]s. The view type of an item is its cell's layout id, so
 * `getItemViewType` returns a layout resource.
 */
class CompositeAdapter : ListAdapter<Cell<*>, RecyclerView.ViewHolder>(CellDiffCallback) {

    override fun getItemViewType(position: Int): Int = getItem(position).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CellViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = getItem(position)
        cell.onBind(holder, position)

        val clickView = cell.clickViewId?.let { holder.itemView.findViewById<View>(it) } ?: holder.itemView
        if (cell.isClickable) {
            clickView.setOnClickListener {
                // The position is read at click time: the item may have moved since it was bound.
                val clickPosition = holder.bindingAdapterPosition
                if (clickPosition != RecyclerView.NO_POSITION) {
                    getItem(clickPosition).performClick(holder, clickPosition)
                }
            }
        } else {
            clickView.setOnClickListener(null)
            clickView.isClickable = false
        }
    }

    private class CellViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private object CellDiffCallback : DiffUtil.ItemCallback<Cell<*>>() {
        override fun areItemsTheSame(oldItem: Cell<*>, newItem: Cell<*>): Boolean =
            oldItem.isSameItem(newItem)

        override fun areContentsTheSame(oldItem: Cell<*>, newItem: Cell<*>): Boolean =
            oldItem.isSameContent(newItem)
    }
}
