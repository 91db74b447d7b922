/*
 * Reuses a container's children for a list of items and clips views to rounded corners.
 */
package com.galvimex.onrewind.ui.util

import android.graphics.Outline
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

// Inflates or removes children until there are requiredCount of them, then binds each child by index.
inline fun ViewGroup.generateViews(requiredCount: Int, inflate: (ViewGroup) -> Unit, bind: (Int, View) -> Unit) {
    when {
        // Each inflate call must add exactly one child, or the final count will not match
        // requiredCount.
        requiredCount > childCount -> repeat(requiredCount - childCount) { inflate(this) }
        else -> repeat(childCount - requiredCount) { removeViewAt(0) }
    }
    val views = (0 until childCount).map { getChildAt(it) }
    views.forEachIndexed { index, view -> bind(index, view) }
}

fun View.applyRoundCorners(radius: Float) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // Reads the view's current size each time the outline is requested.
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    // Without this flag, the outline only shapes shadows and the content is not clipped.
    clipToOutline = true
}
