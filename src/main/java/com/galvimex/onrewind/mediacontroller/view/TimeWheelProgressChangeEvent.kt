/*
 * Wheel event for a progress change; its data lives in TimeWheelChangeEvent.
 */
package com.galvimex.onrewind.mediacontroller.view

class TimeWheelProgressChangeEvent(
    progressAngle: Float,
    totalAngle: Float,
    fromUser: Boolean
) : TimeWheelChangeEvent(progressAngle, totalAngle, fromUser)
