/*
 * Builds its children by inflating one layout into itself, then passes the list and the refresh
 * layout found there to the base class setters.
 */
package com.galvimex.coreui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galvimex.components.views2.content.BaseRecyclerContentView
import com.galvimex.coreui.R
import com.galvimex.coreui.utils.extensions.initColor

/**
 * A RecyclerView inside a SwipeRefreshLayout (layout common_recycler_content_view).
 */
class RecyclerContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseRecyclerContentView(context, attrs, defStyleAttr) {

    override fun createViews() {
        // Passing this as root attaches the inflated views here, so the findViewById calls below
        // can find them.
        View.inflate(context, R.layout.common_recycler_content_view, this)
        setContentRecyclerView(findViewById(R.id.content_recycler_view))
        setContentRefreshLayout(findViewById(R.id.content_refresh_layout))
        contentRefreshLayout?.initColor()
    }
}
