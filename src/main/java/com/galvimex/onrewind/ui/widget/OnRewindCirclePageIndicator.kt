/*
 * Draws one dot per adapter item of an attached RecyclerView and fills the dot of the current
 * page. setRecyclerView attaches a scroll listener and an adapter data observer. Data changes go
 * through notifyDataSetChanged, which recounts the pages, clamps the current page and remeasures.
 * Scrolls go through updateCurrentPage, which only redraws. onMeasure and onDraw use the same
 * pageCount, radius and gap, so the measured width fits the drawn row.
 */
package com.galvimex.onrewind.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.onrewind.R
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Row of dots under a horizontally paged RecyclerView (one item per page): one dot per item, the
 * current page filled. Hidden when there is a single page or none.
 */
class OnRewindCirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val radius: Float
    private val gap: Float
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val pagePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private var recyclerView: RecyclerView? = null
    private var pageCount = 0
    private var currentPage = 0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            updateCurrentPage()
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            updateCurrentPage()
        }
    }

    /**
     * Moves and in-place changes keep the item count, so they need no recount.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
    }

    init {
        val density = resources.displayMetrics.density
        val array = context.obtainStyledAttributes(attrs, R.styleable.OnRewindCirclePageIndicator, defStyleAttr, 0)
        radius = array.getDimension(R.styleable.OnRewindCirclePageIndicator_onrewind_indicatorRadius, 3 * density)
        gap = array.getDimension(R.styleable.OnRewindCirclePageIndicator_onrewind_indicatorGap, 6 * density)
        fillPaint.color = array.getColor(R.styleable.OnRewindCirclePageIndicator_onrewind_indicatorFillColor, Color.WHITE)
        pagePaint.color = array.getColor(
            R.styleable.OnRewindCirclePageIndicator_onrewind_indicatorPageColor,
            Color.argb(0x66, 0xFF, 0xFF, 0xFF)
        )
        array.recycle()
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        // The previous view and adapter are detached first, so the indicator never follows two
        // lists.
        this.recyclerView?.removeOnScrollListener(scrollListener)
        this.recyclerView?.adapter?.unregisterAdapterDataObserver(dataObserver)
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        // The adapter must already be set on recyclerView, because the observer is registered only
        // on the adapter present at this call.
        recyclerView.adapter?.registerAdapterDataObserver(dataObserver)
        notifyDataSetChanged()
    }

    /**
     * Re-reads the page count from the adapter; to be called after the adapter's data changed.
     */
    fun notifyDataSetChanged() {
        pageCount = recyclerView?.adapter?.itemCount ?: 0
        // With 5 pages and page 4 current, shrinking to 3 pages moves the current page to 2. With
        // 0 pages it becomes 0, not -1.
        if (currentPage >= pageCount) currentPage = max(pageCount - 1, 0)
        // INVISIBLE keeps the view's space, so the layout around it doesn't shift when a second
        // page appears.
        visibility = if (pageCount > 1) VISIBLE else INVISIBLE
        requestLayout()
        invalidate()
    }

    private fun updateCurrentPage() {
        val layoutManager = recyclerView?.layoutManager as? LinearLayoutManager ?: return
        // Mid-swipe no item is fully visible, so the leftmost partly visible item counts and the
        // dot moves only once the next page is fully in view.
        var page = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (page == RecyclerView.NO_POSITION) page = layoutManager.findFirstVisibleItemPosition()
        if (page != RecyclerView.NO_POSITION && page != currentPage) {
            currentPage = page
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = max(pageCount, 1)
        // With 4 pages, a 3px radius and a 6px gap, the dots need 4·6 + 3·6 = 42px, plus padding.
        val desiredWidth = (paddingLeft + paddingRight + count * radius * 2 + (count - 1) * gap).roundToInt()
        val desiredHeight = (paddingTop + paddingBottom + radius * 2).roundToInt()
        setMeasuredDimension(
            resolveSize(desiredWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (pageCount <= 1) return
        val totalWidth = pageCount * radius * 2 + (pageCount - 1) * gap
        // This is the first dot's centre, with the row centred: in a 100px view with no padding
        // and 42px of dots, it lands at 29 + 3 = 32px.
        var x = paddingLeft + (width - paddingLeft - paddingRight - totalWidth) / 2 + radius
        val y = paddingTop + (height - paddingTop - paddingBottom) / 2f
        for (i in 0 until pageCount) {
            canvas.drawCircle(x, y, radius, if (i == currentPage) fillPaint else pagePaint)
            x += radius * 2 + gap
        }
    }
}
