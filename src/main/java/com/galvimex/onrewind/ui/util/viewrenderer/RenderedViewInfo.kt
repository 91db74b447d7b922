package com.galvimex.onrewind.ui.util.viewrenderer

import android.graphics.Bitmap

/**
 * Snapshot of a view and the screen position of its top-left corner.
 */
class RenderedViewInfo(
    val bitmap: Bitmap,
    val screenX: Int,
    val screenY: Int
)
