package com.galvimex.onrewind.domain.entity.event

/**
 * How the time wheel is drawn for an event. data is set only for a DOUBLE timeline with two
 * challengers.
 */
data class TimelineInfo(
        val type: TimelineType,
        val periods: Periods,
        val data: TimelineData?
)
