/*
 * Sealed base for seek events, carrying the progress and total angles and whether a user caused
 * the change.
 */
package com.galvimex.onrewind.mediacontroller.view

sealed class TimeWheelChangeEvent(
    val progressAngle: Float,
    val totalAngle: Float,
    val fromUser: Boolean
)
