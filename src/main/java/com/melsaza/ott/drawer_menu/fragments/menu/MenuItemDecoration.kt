/*
 * Adds a top gap before the first button row so that the run of buttons is pushed toward the
 * bottom of the RecyclerView. The total content height is estimated from two dimension resources,
 * not from measured views.
 */
package com.melsaza.ott.drawer_menu.fragments.menu

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.drawer_menu.R
import kotlin.math.max

internal class MenuItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val itemHeight = context.resources.getDimensionPixelSize(R.dimen.drawer_menu_menu_item_height)
    private val buttonItemHeight = context.resources.getDimensionPixelSize(R.dimen.drawer_menu_menu_item_button_height)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        // -1 is RecyclerView.NO_POSITION, which is returned for a view that has no adapter
        // position.
        if (position == -1) return

        val itemViewType = parent.adapter?.getItemViewType(position) ?: return
        // View types here are layout resource IDs; only button rows can receive an offset.
        if (itemViewType != R.layout.drawer_menu_button_item) return

        // Only the first button item of a run gets the top offset that pushes the buttons down
        val previousViewType =
            if (position <= 0) -1 else parent.adapter?.getItemViewType(position - 1) ?: -1
        if (previousViewType != R.layout.drawer_menu_button_item) {
            val height = calcParentHeight(parent)
            // Example: a parent 1000 px tall with three 100 px items and two 60 px buttons gives
            // 1000 − 420 − 30 = 550. The max call keeps the offset at 0 when the content
            // overflows.
            val topOffset = max(parent.height - height - buttonItemHeight / 2, 0)
            outRect.top = topOffset
        }
    }

    /**
     * Loops over every adapter item on each call, counting button items at the button height and
     * all others at itemHeight.
     */
    private fun calcParentHeight(parent: RecyclerView): Int {
        val adapter = parent.adapter ?: return 0

        return (0 until adapter.itemCount).sumOf { position ->
            val itemViewType = adapter.getItemViewType(position)
            if (itemViewType == R.layout.drawer_menu_button_item) {
                buttonItemHeight
            } else {
                itemHeight
            }
        }
    }
}
