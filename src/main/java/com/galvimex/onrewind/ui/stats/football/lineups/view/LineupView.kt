/*
 * Places player markers at fractional pitch coordinates and mirrors the layout for the away side.
 * Setting data resizes the child list, binds each player to a child and its tag, then requests
 * layout; onLayout reads each tag to center the child on its position.
 */
package com.galvimex.onrewind.ui.stats.football.lineups.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

import com.galvimex.onrewind.ui.stats.football.lineups.entity.PlayerInfoUI

class LineupView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The away side uses scale -1, flipping the pitch in both axes; onLayout gives the children
     * the same scale, so their content flips back upright.
     */
    var isHomeLayout: Boolean = true
        set(value) {
            field = value
            scaleX = getLayoutScale()
            scaleY = getLayoutScale()
            requestLayout()
        }
    var data: List<PlayerInfoUI> = emptyList()
        set(value) {
            field = value
            populateViews()
            bindData()
            requestLayout()
        }

    private fun populateViews() {
        if (childCount > data.size) {
            for (i in childCount - 1 downTo data.size) {
                removeViewAt(i)
            }
        }
        if (childCount < data.size) {
            // The range is fixed when the loop starts, so 3 children and 5 players give 4..5,
            // adding two views.
            for (i in childCount + 1..data.size) {
                addView(LineupItemView(context), ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ))
            }
        }
    }

    private fun bindData() {
        data.forEachIndexed { index, item ->
            (getChildAt(index) as? LineupItemView)?.apply {
                data = item
                // onLayout takes positions only from this tag, so every child must be bound here
                // before layout.
                tag = item
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A centered pivot makes the -1 scale mirror the view in place rather than around its
        // top-left corner.
        pivotX = w / 2f
        pivotY = h / 2f
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (childIndex in 0 until childCount) {
            getChildAt(childIndex).apply {
                pivotX = width / 2f
                pivotY = height / 2f
                scaleX = getLayoutScale()
                scaleY = getLayoutScale()
                val playerInfo = tag as PlayerInfoUI
                // Player positions are fractions of this view's size; the child is centered on them.
                val left = this@LineupView.width * playerInfo.positionX
                val top = this@LineupView.height * playerInfo.positionY
                // Example: width 1000, positionX 0.25 and measuredWidth 80 give left 250 and px
                // 210.
                val px = (left - measuredWidth / 2).toInt()
                val py = (top - measuredHeight / 2).toInt()
                layout(px, py, px + measuredWidth, py + measuredHeight)
            }
        }
    }

    private fun getLayoutScale() = if (isHomeLayout) 1f else -1f
}
