/*
 * Marks the start of a wheel change; its fields come from TimeWheelChangeEvent.
 */
package com.galvimex.onrewind.mediacontroller.view

class TimeWheelStartChangeEvent(
    progressAngle: Float,
    totalAngle: Float,
    fromUser: Boolean
) : TimeWheelChangeEvent(progressAngle, totalAngle, fromUser)
