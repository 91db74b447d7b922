/*
 * Converts degrees to radians; for example, 180f becomes about 3.14159f.
 */
package com.galvimex.onrewind.ui.util

inline fun Float.toRad(): Float = this * Math.PI.toFloat() / 180
