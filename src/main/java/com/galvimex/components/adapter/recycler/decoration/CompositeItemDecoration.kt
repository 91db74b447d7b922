/*
 * Combines several RecyclerView item decorations into one. Offsets from each are summed per side.
 * Drawing calls go to each decoration in constructor order, so later ones paint over earlier ones.
 */
package com.galvimex.components.adapter.recycler.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Applies several item decorations as one, in the given order. Offsets add up.
 * With no decoration it adds nothing.
 */
class CompositeItemDecoration(
    vararg decorations: RecyclerView.ItemDecoration
) : RecyclerView.ItemDecoration() {

    private val decorations = decorations.toList()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val total = Rect()
        val single = Rect()
        decorations.forEach { decoration ->
            single.setEmpty()
            decoration.getItemOffsets(single, view, parent, state)
            total.left += single.left
            total.top += single.top
            total.right += single.right
            total.bottom += single.bottom
        }
        // Example: bottom offsets of 8 and 4 give outRect.bottom 12; whatever outRect held before
        // is replaced.
        outRect.set(total)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decorations.forEach { it.onDraw(c, parent, state) }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decorations.forEach { it.onDrawOver(c, parent, state) }
    }
}
