/*
 * Contract for setting current event data and sending builder-made analytics events.
 */
package com.galvimex.onrewind.analytics

import com.galvimex.onrewind.domain.entity.event.EventData

interface OnRewindAnalytics {

    fun updateEventData(eventData: EventData)

    fun sendEvent(block: () -> OnRewindEvent.Builder<*>)

}
