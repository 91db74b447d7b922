package com.galvimex.onrewind.domain.entity.event

/**
 * Whether the sport splits an event into periods (halves...), shown as parent markers.
 */
enum class Periods {
    MULTIPLE,
    NO_PERIODS
}
