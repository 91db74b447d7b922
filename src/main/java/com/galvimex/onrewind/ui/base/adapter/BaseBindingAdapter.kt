/*
 * Specializes the array adapter for Cell items. getItemViewType returns each cell's layoutResId,
 * onCreateViewHolder inflates that layout and hands the view to the subclass's createHolder, and
 * onBind passes the cell's data to the holder.
 */
package com.galvimex.onrewind.ui.base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil

abstract class BaseBindingAdapter(
    config: AsyncDifferConfig<Cell<*>> = getDefaultCellAsyncDifferConfig()
) : BaseArrayAdapter<Cell<*>, BindableViewHolder<*>>(config) {

    companion object {

        @JvmStatic
        fun getDefaultCellAsyncDifferConfig(
            callback: DiffUtil.ItemCallback<Cell<*>> = CellItemCallback()
        ): AsyncDifferConfig<Cell<*>> =
            AsyncDifferConfig.Builder(callback).build()
    }

    override fun onBind(holder: BindableViewHolder<*>, position: Int) {
        holder.bind(getItem(position).data!!)
    }

    // The view type is the cell's layout resource id
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<*> {
        // Inflated with attachToRoot false because RecyclerView attaches the holder's view itself.
        // Parent is still passed so layout params resolve against it.
        val root = LayoutInflater.from(parent.context)
            .inflate(viewType, parent, false)

        return createHolder(root, viewType)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).layoutResId

    abstract fun createHolder(view: View, viewType: Int): BindableViewHolder<*>
}
