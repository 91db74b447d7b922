/*
 * Builds a playback analytics event whose action is fixed to click. Callers describe the playback
 * kind and its source through params, using the constants below as keys and values.
 */
package com.galvimex.onrewind.analytics

class PlaybackEvent(eventId: String?, name: String?, params: Map<String, String>) :
    OnRewindEvent(ACTION_CLICK, eventId, params, name) {

    class Builder : OnRewindEvent.Builder<Builder>() {

        /**
         * No action is read from the builder, so any action set on it is ignored and build cannot
         * fail for a missing one.
         */
        override fun build(): OnRewindEvent = PlaybackEvent(
            eventId = _eventId,
            params = _params,
            name = _eventName
        )
    }

    companion object {

        const val PARAM_PLAYBACK = "playback"
        const val PARAM_SOURCE = "source"

        const val ACTION_CLICK = "click"

        const val PLAYBACK_PAUSE = "pause"
        const val PLAYBACK_PLAY = "play"
        const val PLAYBACK_FAST_FORWARD = "fast_forward"
        const val PLAYBACK_LIVE = "live"
        const val PLAYBACK_REWIND = "rewind"

        const val SOURCE_HOME = "home"
        const val SOURCE_STATS = "stats"
    }
}
