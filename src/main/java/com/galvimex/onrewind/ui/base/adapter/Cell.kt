package com.galvimex.onrewind.ui.base.adapter

import androidx.annotation.LayoutRes

/**
 * One row of a [BaseBindingAdapter]: the layout that shows it (also its view type) and the data its
 * holder binds. Rows are matched across updates by layout and [key], which defaults to the data.
 */
open class Cell<T>(
    @LayoutRes val layoutResId: Int,
    val data: T?,
    val key: Any? = data
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Cell<*> || javaClass != other.javaClass) return false
        return layoutResId == other.layoutResId && key == other.key && data == other.data
    }

    override fun hashCode(): Int {
        var result = layoutResId
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
