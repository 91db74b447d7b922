/*
 * Analytics event whose action is always "click", with a module parameter key and the module names
 * stats, settings and tutorial.
 */
package com.galvimex.onrewind.analytics

class ModuleEvent(
        eventId: String?,
        params: Map<String, String>,
        name: String?

) : OnRewindEvent(ACTION_CLICK, eventId, params, name) {

    companion object {
        const val ACTION_CLICK = "click"
        const val PARAM_MODULE = "module"
        const val MODULE_STATS = "stats"
        const val MODULE_SETTINGS = "settings"
        const val MODULE_TUTORIAL = "tutorial"
    }

    class Builder : OnRewindEvent.Builder<Builder>() {
        /**
         * Any action set on the builder is ignored, so build never fails for a missing action.
         */
        override fun build(): OnRewindEvent {
            return ModuleEvent(
                    _eventId,
                    _params,
                    _eventName
            )
        }
    }
}
