package com.galvimex.onrewind.domain.entity.event

/**
 * SINGLE: one timeline for the whole event. DOUBLE: one side per challenger (home and away).
 */
enum class TimelineType {
    SINGLE,
    DOUBLE
}
