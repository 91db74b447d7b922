/*
 * Reads a color from the current theme by attribute id, falling back to black.
 */
package com.galvimex.onrewind.ui.util

import android.content.Context
import android.graphics.Color

fun Context.getAttrColor(attr: Int): Int {
    val attrs = obtainStyledAttributes(intArrayOf(attr))
    val color = attrs.getColor(0, Color.BLACK)
    attrs.recycle()
    return color
}
