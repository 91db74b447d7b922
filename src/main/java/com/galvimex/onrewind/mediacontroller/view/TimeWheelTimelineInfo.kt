package com.galvimex.onrewind.mediacontroller.view

import com.galvimex.onrewind.domain.entity.event.Periods
import com.galvimex.onrewind.domain.entity.event.TimelineType

/**
 * Timeline description ready for the wheel: its type, the challengers shown on each side (absent
 * for a single timeline) and whether the event has periods.
 */
data class TimeWheelTimelineInfo(
    val type: TimelineType,
    val data: TimeWheelTimelineInfoData?,
    val periods: Periods
)
