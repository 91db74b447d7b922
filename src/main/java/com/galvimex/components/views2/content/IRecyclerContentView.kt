/*
 * Content view contract that also exposes the RecyclerView showing the content and its optional
 * pull-to-refresh wrapper.
 */
package com.galvimex.components.views2.content

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galvimex.components.views2.base.content.IContentView

interface IRecyclerContentView : IContentView {
    val contentRecyclerView: RecyclerView

    /** Null when the content has no pull-to-refresh. */
    val contentRefreshLayout: SwipeRefreshLayout?
}
