package com.galvimex.onrewind.domain.entity

/**
 * Tutorial pages, in the order they are shown.
 */
enum class TutorialScreen {
    INTRO,
    TIMEWHEEL,
    VIDEO_LIVE_NAVIGATION,
    VIDEO_VOD_NAVIGATION,
    PERIOD,
    FILTER,
    MULTICAM,
    STATS
}
