/*
 * Stamps each sent event with the id and name taken from the last EventData given, then hands the
 * event to the track callback.
 */
package com.galvimex.onrewind.analytics

import com.galvimex.onrewind.domain.entity.event.EventData
import com.galvimex.onrewind.domain.entity.event.SportType

internal class OnRewindAnalyticsImpl(
        private val track: ((OnRewindEvent) -> Unit)
) : OnRewindAnalytics {

    private var eventId: String? = null
    private var eventName: String? = null

    override fun updateEventData(eventData: EventData) {
        eventId = eventData.externalEventId
        eventName = buildEventName(eventData)
    }

    override fun sendEvent(block: () -> OnRewindEvent.Builder<*>) {
        // Any event id and name set inside the block are overwritten here. Both are null until
        // updateEventData runs.
        block()
                .setEventId(eventId)
                .setEventName(eventName)
                .build()
                .also { track(it) }
    }

    private fun buildEventName(eventData: EventData): String = when (eventData.sportType) {
        // Missing challenger data shows up as the text null, for example "null VS null".
        SportType.FOOTBALL -> {
            "${eventData.timelineInfo.data?.challengerIn?.name} VS ${eventData.timelineInfo.data?.challengerOut?.name}"
        }
        SportType.CYCLING -> eventData.eventName
        SportType.NONE -> eventData.externalEventId.orEmpty()
    }
}
