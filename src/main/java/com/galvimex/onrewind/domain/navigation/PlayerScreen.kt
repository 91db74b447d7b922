package com.galvimex.onrewind.domain.navigation

/**
 * The panel opened over the player in enriched mode; NONE when only the player shows.
 */
enum class PlayerScreen {
    NONE,
    FILTER_EVENTS,
    PERIODS,
    MULTICAM,
    SETTINGS,
    STATS
}
