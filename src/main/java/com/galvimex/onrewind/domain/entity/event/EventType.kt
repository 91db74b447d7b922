package com.galvimex.onrewind.domain.entity.event

/**
 * State of an event: live on the streaming server, live on Dailymotion, live but not started or
 * over, or a replay.
 */
enum class EventType {
    LIVE_ON,
    LIVE_DM,
    LIVE_OFF,
    REPLAY,
    UNKNOWN
}
