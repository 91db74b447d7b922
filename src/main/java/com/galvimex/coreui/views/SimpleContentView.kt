/*
 * Content container that takes its children from XML, from a layout id or from a given view. It
 * then looks among its descendants for a SwipeRefreshLayout with id content_refresh_layout. If one
 * is found, a pull calls refreshListener and isContentRefreshing maps onto its indicator. If none
 * is found, the flag reads false and setting it does nothing.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galvimex.components.views2.base.content.IContentView
import com.galvimex.coreui.R
import com.galvimex.coreui.utils.extensions.initColor

class SimpleContentView : FrameLayout, IContentView {

    var contentRefreshLayout: SwipeRefreshLayout? = null
        private set
    override var refreshListener: () -> Unit = {}
    override var isContentRefreshing: Boolean
        get() = contentRefreshLayout?.isRefreshing ?: false
        set(value) {
            contentRefreshLayout?.isRefreshing = value
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // use this constructor only if you know what you are doing
    constructor(
            context: Context,
            layoutId: Int
    ) : super(context) {
        // Inflates straight into this view, so the refresh layout can be searched for at once.
        inflate(context, layoutId, this)
        searchRefreshLayout()
    }

    // use this constructor only if you know what you are doing
    constructor(
            context: Context,
            content: View
    ) : super(context) {
        if (content.layoutParams == null) {
            // Views without layout params fill this frame in both dimensions. Existing params are
            // kept.
            content.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }
        addView(content)
        searchRefreshLayout()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Instances inflated from XML only have their children at this point, so the search runs
        // here.
        searchRefreshLayout()
    }

    private fun searchRefreshLayout() {
        contentRefreshLayout = findViewById(R.id.content_refresh_layout)
        contentRefreshLayout?.setOnRefreshListener { refreshListener() }
        contentRefreshLayout?.initColor()
    }
}
