package com.galvimex.onrewind.ui.util.viewrenderer

import android.view.View
import com.galvimex.onrewind.ui.tutorial2.ViewInfo

/**
 * Takes snapshots of views found under [rootView], and reads or changes their visibility, for the
 * tutorial overlay.
 */
interface ViewRenderer {

    var rootView: View?

    /**
     * A bitmap of the view and its position on screen, or null when it has no size yet.
     */
    fun buildViewRenderInfo(viewInfo: ViewInfo): RenderedViewInfo?

    fun getViewVisibility(viewInfo: ViewInfo): Int?

    fun setViewVisibility(viewInfo: ViewInfo, visibility: Int)
}
