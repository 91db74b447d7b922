/*
 * Gives one identified period's span both as angles and as minutes.
 */
package com.galvimex.onrewind.mediacontroller

data class TimeWheelPeriod(
    val id: String,
    val startAngle: Float,
    val endAngle: Float,
    val startMinute: Int,
    val endMinute: Int
)
