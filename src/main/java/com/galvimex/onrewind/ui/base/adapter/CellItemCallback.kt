package com.galvimex.onrewind.ui.base.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Cells are the same row when they share a layout and a key; their contents are the same when the
 * data is equal.
 */
open class CellItemCallback : DiffUtil.ItemCallback<Cell<*>>() {

    override fun areItemsTheSame(oldItem: Cell<*>, newItem: Cell<*>): Boolean =
        oldItem.layoutResId == newItem.layoutResId && oldItem.key == newItem.key

    override fun areContentsTheSame(oldItem: Cell<*>, newItem: Cell<*>): Boolean =
        oldItem.data == newItem.data
}
