package com.galvimex.onrewind.domain.entity.event

/**
 * The two sides of a double timeline: challengerIn on the inner ring (home), challengerOut on the
 * outer ring (away).
 */
data class TimelineData(
        val challengerIn: Challenger,
        val challengerOut: Challenger
)
