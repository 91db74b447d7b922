package com.galvimex.components.views2.content

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Content view holding a RecyclerView, optionally inside a SwipeRefreshLayout.
 * Subclasses build their views in [createViews] (or in their own init) and hand them over with
 * [setContentRecyclerView] and [setContentRefreshLayout].
 */
abstract class BaseRecyclerContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IRecyclerContentView {

    private lateinit var recyclerView: RecyclerView
    private var refreshLayout: SwipeRefreshLayout? = null

    override val contentRecyclerView: RecyclerView
        get() = recyclerView

    override val contentRefreshLayout: SwipeRefreshLayout?
        get() = refreshLayout

    /** The lambda reads this when it fires, so a listener set later is still used. */
    override var refreshListener: () -> Unit = {}

    override var isContentRefreshing: Boolean
        get() = refreshLayout?.isRefreshing ?: false
        set(value) {
            refreshLayout?.isRefreshing = value
        }

    init {
        @Suppress("LeakingThis")
        createViews()
    }

    /** Called from the constructor, before the subclass' own init blocks run. */
    protected abstract fun createViews()

    fun setContentRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    fun setContentRefreshLayout(refreshLayout: SwipeRefreshLayout?) {
        this.refreshLayout = refreshLayout
        refreshLayout?.setOnRefreshListener { refreshListener() }
    }
}
