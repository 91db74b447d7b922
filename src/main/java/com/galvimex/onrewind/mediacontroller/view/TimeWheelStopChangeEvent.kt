/*
 * Marks the end of a wheel change; its fields come from TimeWheelChangeEvent.
 */
package com.galvimex.onrewind.mediacontroller.view

class TimeWheelStopChangeEvent(
    progressAngle: Float,
    totalAngle: Float,
    fromUser: Boolean
) : TimeWheelChangeEvent(progressAngle, totalAngle, fromUser)
