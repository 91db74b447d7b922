/*
 * Finds a view under a settable root view, draws it into an ARGB_8888 bitmap at its measured size,
 * and pairs that bitmap with the view's on-screen position. It can also read and change the view's
 * visibility. rootView must be set before buildViewRenderInfo, which throws if it is missing or
 * the view isn't found. The visibility methods instead return null or do nothing when lookup
 * fails.
 */
package com.galvimex.onrewind.ui.util.viewrenderer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.galvimex.onrewind.ui.tutorial2.ViewInfo

/**
 * Default implementation of [ViewRenderer]
 */
class ViewRendererImpl : ViewRenderer {

    override var rootView: View? = null

    // allocated only once and reused by #buildViewRenderInfo
    private val coords = intArrayOf(0, 0)

    override fun buildViewRenderInfo(viewInfo: ViewInfo): RenderedViewInfo? {
        if (rootView == null) {
            throw(NullPointerException("RootView is not set."))
        }
        val view = findView(viewInfo) ?: throw NullPointerException("Can't find view with id: ${viewInfo.viewId}")
        // A view with zero measured width or height, such as one not yet laid out, yields null
        // here instead of an exception.
        val bitmap = renderToBitmap(view) ?: return null
        view.getLocationOnScreen(coords)
        // The coordinates are read out as ints here, so a later call that overwrites the shared
        // coords array can't change this result.
        return RenderedViewInfo(bitmap, coords[0], coords[1])
    }

    override fun getViewVisibility(viewInfo: ViewInfo): Int? {
        return findView(viewInfo)?.visibility
    }

    override fun setViewVisibility(viewInfo: ViewInfo, visibility: Int) {
        findView(viewInfo)?.visibility = visibility
    }

    private fun findView(viewInfo: ViewInfo): View? {
        // Searching inside the parent first means a view id used under several parents resolves to
        // the one under parentId.
        val view = rootView?.findViewById<View?>(viewInfo.parentId)
        return view?.findViewById(viewInfo.viewId)
    }

    private fun renderToBitmap(view: View): Bitmap? {
        val width = view.measuredWidth
        val height = view.measuredHeight
        if (width <= 0 || height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }
}
