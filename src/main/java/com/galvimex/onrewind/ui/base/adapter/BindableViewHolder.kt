package com.galvimex.onrewind.ui.base.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A holder that binds one cell's data of type T.
 */
abstract class BindableViewHolder<T>(root: View) : RecyclerView.ViewHolder(root) {

    /**
     * Called by the adapter with the cell's data; the cell's layout decides the holder, so the data
     * is of this holder's type.
     */
    @Suppress("UNCHECKED_CAST")
    fun bind(data: Any) {
        onBind(data as T)
    }

    abstract fun onBind(data: T)
}
