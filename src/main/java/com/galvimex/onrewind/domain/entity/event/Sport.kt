package com.galvimex.onrewind.domain.entity.event

/**
 * The sport of an event. timeline is null when the configuration names an unknown timeline type.
 */
class Sport(
        val id: String,
        val timeline: TimelineType?,
        val sportType: SportType,
        val periods: Periods
)
