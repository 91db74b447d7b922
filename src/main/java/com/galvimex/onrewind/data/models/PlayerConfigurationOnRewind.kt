/*
 * Gson-mapped player configuration for one event. It holds the event's state, video, challengers,
 * markers, marker types, streams, activated module ids, placeholder, stats and sport. The
 * companion holds named string constants for state.
 */
package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys are capitalized (Video, Challengers, Markers, MarkerTypes, Streams, Sport),
 * and the stats key maps to statsInfo.
 */
class PlayerConfigurationOnRewind(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("state") val state: String?,
        @SerializedName("dailymotionLiveStreamId") val dailymotionLiveStreamId: String?,
        @SerializedName("Video") val video: VideoOnRewind?,
        @SerializedName("Challengers") val challengers: List<ChallengerOnRewind>?,
        @SerializedName("Markers") val markers: List<MarkerOnRewind>?,
        @SerializedName("MarkerTypes") val markerTypes: List<MarkerTypeOnRewind>?,
        @SerializedName("Streams") val streams: List<StreamOnRewind>?,
        @SerializedName("activatedModules") val activatedModules: List<Int>?,
        @SerializedName("placeholder") val placeholder: PlaceholderOnrewind?,
        @SerializedName("stats") val statsInfo: StatsInfoOnRewind? = null,
        @SerializedName("Sport") val sport: SportOnRewind? = null
) {
    /**
     * One string constant each for live on, live off, Dailymotion live and replay.
     */
    companion object {
        const val STATE_LIVE_ON = "liveOn"
        const val STATE_LIVE_OFF = "liveOff"
        const val STATE_LIVE_DM = "liveDailymotion"
        const val STATE_REPLAY = "replay"
    }
}
