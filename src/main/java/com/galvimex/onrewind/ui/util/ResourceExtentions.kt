/*
 * Checks orientation and converts dp to pixels using the system display density.
 */
package com.galvimex.onrewind.ui.util

import android.content.res.Configuration
import android.content.res.Resources

val Configuration.isPortrait: Boolean
    get() = orientation == Configuration.ORIENTATION_PORTRAIT

fun Float.dpToPx(): Float = (this * Resources.getSystem().displayMetrics.density)

/**
 * Truncates toward zero, so 3 dp at density 1.5 gives 4.5 and then 4.
 */
fun Int.dpToPx(): Int = toFloat().dpToPx().toInt()
