/*
 * Builds a seek bar analytics event; the builder needs an action, and the constants offer
 * fast_forward and rewind actions plus timestamp keys.
 */
package com.galvimex.onrewind.analytics

class SeekBarEvent(action: String, eventId: String?, name: String?, params: Map<String, String>) :
    OnRewindEvent(action, eventId, params, name) {

    class Builder : OnRewindEvent.Builder<Builder>() {

        /**
         * requireNotNull throws IllegalArgumentException when build is called before an action was
         * set.
         */
        override fun build(): OnRewindEvent = SeekBarEvent(
            action = requireNotNull(_action),
            eventId = _eventId,
            params = _params,
            name = _eventName
        )
    }

    companion object {

        const val ACTION_FAST_FORWARD = "fast_forward"
        const val ACTION_REWIND = "rewind"

        const val PARAM_PREVIOUS_TIMESTAMP = "previous_timestamp"
        const val PARAM_TIMESTAMP = "timestamp"
    }
}
