package com.galvimex.onrewind.mediacontroller.view

/**
 * The challenger drawn inside the ring (challengerIn) and the one drawn outside it (challengerOut).
 */
data class TimeWheelTimelineInfoData(
    val challengerIn: TimeWheelChallengerInfo,
    val challengerOut: TimeWheelChallengerInfo
)
