/*
 * Maps the query's EventState to the core Event.State.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.media.entity.Event
import com.galvimex.data.type.EventState
import javax.inject.Inject

class EventStateMapper @Inject constructor() {
    fun mapFrom(state: EventState?): Event.State = when (state) {
        // The generic and Dailymotion live states both become LIVE, while YouTube live keeps its
        // own state. Null and any unlisted value map to UNKNOWN.
        EventState.liveOn, EventState.liveDailymotion -> Event.State.LIVE
        EventState.liveYoutube -> Event.State.LIVEYOUTUBE
        EventState.replay -> Event.State.REPLAY
        EventState.liveOff -> Event.State.OFF
        else -> Event.State.UNKNOWN
    }
}
