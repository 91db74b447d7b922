/*
 * Analytics event for the cycling stats screen, with constants for its action names and parameter
 * keys.
 */
package com.galvimex.onrewind.analytics

class CyclingStatsEvent(
        action: String,
        eventId: String?,
        params: Map<String, String>,
        name: String?
) : OnRewindEvent(action, eventId, params, name) {

    companion object {
        const val ACTION_TAB_GENERAL = "tab_general_type"
        const val ACTION_TAB_STAGE = "tab_stage"
        const val ACTION_FILTER_TEAM = "team"
        const val ACTION_FILTER_NATIONALITY = "nationality"
        const val PARAM_PAGE_GENERAL = "general_type_page"
        const val PARAM_STAGE_NAME = "stage_name"
        const val PARAM_TEAM = "team"
        const val PARAM_NATIONALITY = "nationality"
    }

    class Builder : OnRewindEvent.Builder<Builder>() {
        /**
         * The action must be set on the builder, or requireNotNull throws
         * IllegalArgumentException. Event id, name and params may stay null or empty.
         */
        override fun build(): OnRewindEvent {
            return CyclingStatsEvent(
                    requireNotNull(_action),
                    _eventId,
                    _params,
                    _eventName
            )
        }
    }
}
