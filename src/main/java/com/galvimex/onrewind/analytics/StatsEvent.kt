/*
 * Builds a statistics analytics event whose builder needs an action before build. The companion
 * groups string constants into param keys, page, stage and lineup values, and actions. Callers
 * pair a key such as PARAM_PAGE with a value such as PAGE_TABLE in the params map.
 */
package com.galvimex.onrewind.analytics

class StatsEvent(action: String, eventId: String?, params: Map<String, String>, name: String?) :
    OnRewindEvent(action, eventId, params, name) {

    class Builder : OnRewindEvent.Builder<Builder>() {

        /**
         * Fails with IllegalArgumentException if the builder has no action.
         */
        override fun build(): OnRewindEvent = StatsEvent(
            action = requireNotNull(_action),
            eventId = _eventId,
            params = _params,
            name = _eventName
        )
    }

    companion object {

        /* Possible params keys */
        const val PARAM_PAGE = "page"
        const val PARAM_LINEUP = "lineup"
        const val PARAM_STAGE = "stage"
        const val PARAM_TEAM = "team"

        /* Page values */
        const val PAGE_LINE_UPS = "line-ups"
        /**
         * Unlike the other constants here, these page values contain spaces.
         */
        const val PAGE_GAME_STATS = "game stats"
        const val PAGE_TABLE = "table"
        const val PAGE_LATEST_RESULTS = "latest results"

        /* Stage values */
        const val STAGE_GROUP = "group"
        const val STAGE_KNOCKOUT = "knockout"
        const val STAGE_DOMESTIC = "domestic"

        /* Actions */
        const val ACTION_LINEUP_TYPE = "lineup_type"
        /**
         * Same text as PARAM_TEAM, so team can appear both as an action and as a param key.
         */
        const val ACTION_TEAM = "team"
        const val ACTION_STAGE_TYPE = "stage_type"
        const val ACTION_TAB = "tab"

        /* Lineup values */
        const val LINEUP_STARTUP = "startup"
        const val LINEUP_SUBSTITUTES = "substitutes"
    }
}
