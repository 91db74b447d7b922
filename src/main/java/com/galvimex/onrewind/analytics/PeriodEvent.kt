/*
 * Builds an analytics event about a period; its builder requires an action and passes the optional
 * event id, name and params to OnRewindEvent.
 */
package com.galvimex.onrewind.analytics

class PeriodEvent(action: String, eventId: String?, params: Map<String, String>, name: String?) :
    OnRewindEvent(action, eventId, params, name) {

    class Builder : OnRewindEvent.Builder<Builder>() {

        /**
         * requireNotNull throws IllegalArgumentException if no action was set on the builder
         * before build.
         */
        override fun build(): OnRewindEvent = PeriodEvent(
            action = requireNotNull(_action),
            eventId = _eventId,
            params = _params,
            name = _eventName
        )
    }

    companion object {

        const val PARAM_PERIOD = "period"

        const val ACTION_CLICK = "click"
        const val ACTION_CLOSE = "close"
    }
}
