/*
 * Item decoration that puts a fixed bottom gap, in pixels, under each item of a RecyclerView.
 */
package com.galvimex.coreui.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [bottomSpace] pixels below every item.
 */
class ItemDecorator(private val bottomSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only the bottom side is set; the other sides keep what the caller passed in.
        outRect.bottom = bottomSpace
    }
}
