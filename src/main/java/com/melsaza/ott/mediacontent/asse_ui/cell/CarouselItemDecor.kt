/*
 * Sets horizontal spacing for carousel items. The first item gets a 34dp left inset, and the last
 * item gets 34dp on its right. Every other item gets a 10dp right gap.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.kotlin.extensions.dpToPx

internal class CarouselItemDecor : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val holder = parent.getChildViewHolder(view)
        var position = holder.absoluteAdapterPosition
        // During removal animations the adapter position can be NO_POSITION, so the old position
        // is used instead. If that is also unknown, no offsets are set.
        if (position == RecyclerView.NO_POSITION) {
            position = holder.oldPosition
        }
        if (position == RecyclerView.NO_POSITION) {
            return
        }

        val base = 10.dpToPx(view.context).toInt()
        val leftColumn = if (position == 0) {34.dpToPx(view.context).toInt() } else { 0 }
        // With 5 items, position 4 gets 34dp on the right and positions 0 to 3 get 10dp. A single
        // item gets 34dp on both sides.
        val rightColumn = if (position == state.itemCount - 1) {34.dpToPx(view.context).toInt() } else { base }

        outRect.left = leftColumn
        outRect.right = rightColumn
    }
}
