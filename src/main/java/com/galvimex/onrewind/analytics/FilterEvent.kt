/*
 * Analytics event for the filter screen, with actions for select, confirm and close and parameter
 * keys for filter and team.
 */
package com.galvimex.onrewind.analytics

class FilterEvent(
        action: String,
        eventId: String?,
        params: Map<String, String>,
        name: String?
) : OnRewindEvent(action, eventId, params, name) {

    companion object {
        const val ACTION_SELECT = "select"
        const val ACTION_CONFIRM = "confirm"
        const val ACTION_CLOSE = "close"
        const val PARAM_FILTER = "filter"
        const val PARAM_TEAM = "team"
    }

    class Builder : OnRewindEvent.Builder<Builder>() {
        /**
         * Fails with IllegalArgumentException when no action was set.
         */
        override fun build(): OnRewindEvent {
            return FilterEvent(
                    requireNotNull(_action),
                    _eventId,
                    _params,
                    _eventName
            )
        }
    }
}
