package com.galvimex.onrewind.domain.entity.event

/**
 * Player features an event can switch on. The ordinal is used to pass a set of modules in a
 * Bundle, so new values go at the end.
 */
enum class OnRewindModule {
    MULTICAM,
    DVR,
    CHAT,
    STATS,
    SHARE,
    LIKE,
    TUTORIAL,
    SETTINGS,
    MARKERS,
    STATS_GAME,
    STATS_LINEUP,
    STATS_LINEUP_MAP,
    STATS_STANDINGS,
    STATS_RESULTS
}
