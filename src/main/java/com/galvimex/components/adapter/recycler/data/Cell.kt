package com.galvimex.components.adapter.recycler.data

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.holder.ClickItem

/**
 * One item of a [com.galvimex.components.adapter.recycler.CompositeAdapter]: a layout, the data
 * shown in it and the code that binds one to the other.
 *
 * The layout id is also the item view type, so views are only reused between cells of one layout.
 * Two cells are the same item when they are of the same class and have the same [id]; their
 * contents are the same when their [data] are equal.
 *
 * @param clickViewId the view inside the layout that takes the click; null means the whole item.
 * @param click called with the clicked item's data; null leaves the item not clickable.
 */
abstract class Cell<T>(
    val id: String,
    val data: T,
    @LayoutRes val layoutId: Int,
    @IdRes val clickViewId: Int? = null,
    click: ((ClickItem<T>) -> Unit)? = null
) {

    // Kept private: several cells declare their own `click` member.
    private val onClick = click

    internal val isClickable: Boolean
        get() = onClick != null

    abstract fun onBind(holder: RecyclerView.ViewHolder, position: Int)

    open fun isSameItem(other: Cell<*>): Boolean = javaClass == other.javaClass && id == other.id

    open fun isSameContent(other: Cell<*>): Boolean = data == other.data

    internal fun performClick(holder: RecyclerView.ViewHolder, position: Int) {
        onClick?.invoke(ClickItem(holder.itemView.context, holder, position, data))
    }
}
