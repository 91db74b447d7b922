/*
 * Maps the schema's EventState enum onto five Kotlin constants plus UNKNOWN__, which absorbs any
 * raw string the schema list lacks.
 */
package com.galvimex.data.type

import com.apollographql.apollo3.api.EnumType

enum class EventState(
  val rawValue: String
) {
  liveDailymotion("liveDailymotion"),
  liveYoutube("liveYoutube"),
  liveOn("liveOn"),
  liveOff("liveOff"),
  replay("replay"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("EventState", listOf(
          "liveDailymotion",
          "liveYoutube",
          "liveOn",
          "liveOff",
          "replay"))

    /**
     * Unmatched strings fall back to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): EventState = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Omits UNKNOWN__, matching the names listed in type.
     */
    fun knownValues(): Array<EventState> = arrayOf(
        liveDailymotion,
        liveYoutube,
        liveOn,
        liveOff,
        replay)
  }
}
