/*
 * Gson-mapped player payload holding an assets URL, a Wowza configuration and a map from
 * module-name strings to integers. The companion declares string constants for module names such
 * as MARKERS, DVR and STATS_LINEUP.
 */
package com.galvimex.onrewind.data.models

import com.google.gson.annotations.SerializedName

/**
 * modules may be null, and looking up a missing key also gives null, so callers have to handle
 * both.
 */
class PlayerPayloadOnRewind(
        @SerializedName("assetsUrl") val assetsUrl: String?,
        @SerializedName("wowza") val wowza: WowzaConfigOnRewind?,
        @SerializedName("modules") val modules: Map<String, Int>?
) {
    companion object {
        const val MODULE_MARKERS = "MARKERS"
        const val MODULE_SETTINGS = "SETTINGS"
        const val MODULE_LIKE = "LIKE"
        const val MODULE_DVR = "DVR"
        const val MODULE_SHARE = "SHARE"
        /**
         * The constant is named MODULE_CHAT, but its value is MOBILE_CHAT.
         */
        const val MODULE_CHAT = "MOBILE_CHAT"
        const val MODULE_TUTORIAL = "TUTORIAL"
        const val MODULE_MULTICAM = "MULTICAM"
        const val MODULE_CHROMECAST = "CHROMECAST"
        const val MODULE_STATS = "STATS"
        const val MODULE_STATS_GAME = "STATS_GAME"
        /**
         * The singular MODULE_STATS_RESULT holds the plural STATS_RESULTS.
         */
        const val MODULE_STATS_RESULT = "STATS_RESULTS"
        const val MODULE_STATS_LINEUP = "STATS_LINEUP"
        const val MODULE_STATS_STANDINGS = "STATS_STANDINGS"
        const val MODULE_STATS_LINEUP_MAP = "STATS_LINEUP_MAP"
    }
}
