package com.galvimex.onrewind.ui.tutorial2

/**
 * Locates a view to highlight: the view with id viewId inside the view with id parentId.
 */
open class ViewInfo(
    val parentId: Int,
    val viewId: Int
)
