/*
 * Builds a time wheel analytics event; the builder needs an action, and the constants give click,
 * fast_forward and rewind actions plus keys for the element and timestamps.
 */
package com.galvimex.onrewind.analytics

class TimeWheelEvent(action: String, eventId: String?, name: String?, params: Map<String, String>) :
    OnRewindEvent(action, eventId, params, name) {

    class Builder : OnRewindEvent.Builder<Builder>() {

        /**
         * requireNotNull throws IllegalArgumentException when the action is unset.
         */
        override fun build(): OnRewindEvent = TimeWheelEvent(
            action = requireNotNull(_action),
            eventId = _eventId,
            params = _params,
            name = _eventName
        )
    }

    companion object {

        const val PARAM_ELEMENT = "element"
        const val PARAM_PREVIOUS_TIMESTAMP = "previous_timestamp"
        const val PARAM_TIMESTAMP = "timestamp"

        /**
         * Values meant for the PARAM_ELEMENT key.
         */
        const val ELEMENT_PERIOD = "period"
        const val ELEMENT_FILTER = "filter"

        const val ACTION_CLICK = "click"
        const val ACTION_FAST_FORWARD = "fast_forward"
        const val ACTION_REWIND = "rewind"
    }
}
