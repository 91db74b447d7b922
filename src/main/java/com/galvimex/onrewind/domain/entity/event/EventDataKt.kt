/*
 * Query helpers over EventData: each module check tests membership in the modules set, and the
 * Chromecast check reads the flag; JvmName exposes them to Java as EventDataKt.
 */
@file:JvmName("EventDataKt")

package com.galvimex.onrewind.domain.entity.event

fun EventData.hasMulticam(): Boolean {
    return modules.contains(OnRewindModule.MULTICAM)
}

fun EventData.hasChat(): Boolean {
    return modules.contains(OnRewindModule.CHAT)
}

fun EventData.hasStats(): Boolean {
    return modules.contains(OnRewindModule.STATS)
}

fun EventData.hasSettings(): Boolean {
    return modules.contains(OnRewindModule.SETTINGS)
}

fun EventData.hasTutorial(): Boolean {
    return modules.contains(OnRewindModule.TUTORIAL)
}

fun EventData.hasMarkers(): Boolean {
    return modules.contains(OnRewindModule.MARKERS)
}

fun EventData.hasChromecast(): Boolean {
    return isChromeCastEnabled
}

/**
 * Live covers both LIVE_DM and LIVE_ON; every other EventType counts as not live.
 */
fun EventData.isLive(): Boolean {
    return eventType == EventType.LIVE_DM || eventType == EventType.LIVE_ON
}
