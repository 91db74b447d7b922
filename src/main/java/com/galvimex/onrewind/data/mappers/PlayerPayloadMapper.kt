/*
 * Converts a raw player payload into the domain PlayerPayload, or null when the payload has no
 * assets URL. The stream base URL is built from the wowza config. The module map is rebuilt by
 * walking the fixed name table, so only names listed there survive. The result is keyed by the
 * incoming Int values.
 */
package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.PlayerPayloadOnRewind
import com.galvimex.onrewind.data.models.WowzaConfigOnRewind
import com.galvimex.onrewind.domain.entity.PlayerPayload
import com.galvimex.onrewind.domain.entity.event.OnRewindModule

/**
 * Raw module names and the domain modules they become. Any name not listed here is dropped.
 * "MOBILE_CHAT" is the only name that maps to a differently named module (CHAT).
 */
private val MODULES_MAPPING: Map<String, OnRewindModule> = mapOf(
        "MULTICAM" to OnRewindModule.MULTICAM,
        "DVR" to OnRewindModule.DVR,
        "MOBILE_CHAT" to OnRewindModule.CHAT,
        "STATS" to OnRewindModule.STATS,
        "SHARE" to OnRewindModule.SHARE,
        "LIKE" to OnRewindModule.LIKE,
        "TUTORIAL" to OnRewindModule.TUTORIAL,
        "SETTINGS" to OnRewindModule.SETTINGS,
        "MARKERS" to OnRewindModule.MARKERS,
        "STATS_GAME" to OnRewindModule.STATS_GAME,
        "STATS_LINEUP" to OnRewindModule.STATS_LINEUP,
        "STATS_LINEUP_MAP" to OnRewindModule.STATS_LINEUP_MAP,
        "STATS_STANDINGS" to OnRewindModule.STATS_STANDINGS,
        "STATS_RESULTS" to OnRewindModule.STATS_RESULTS
)

class PlayerPayloadMapper {

    // The assets URL is the only required field. A missing wowza config or module map still yields
    // a payload, with a null base URL or an empty module map.
    fun map(payload: PlayerPayloadOnRewind): PlayerPayload? {
        val assetsUrl = payload.assetsUrl ?: return null
        return PlayerPayload(
                assetsUrl,
                buildStreamBaseUrl(payload.wowza),
                filterModules(payload.modules)
        )
    }

    // Iterates the table rather than the input, so unknown input keys are ignored. Example:
    // {"DVR": 2, "LIKE": 5, "FOO": 9} gives {2: DVR, 5: LIKE}. If two names share an Int, toMap
    // keeps the later one in table order.
    private fun filterModules(modules: Map<String, Int>?): Map<Int, OnRewindModule> {
        return MODULES_MAPPING.mapNotNull { entry ->
            val value = modules?.get(entry.key) ?: return@mapNotNull null
            return@mapNotNull value to entry.value
        }.toMap()
    }

    private fun buildStreamBaseUrl(wowza: WowzaConfigOnRewind?): String? {
        if (wowza == null) return null
        val protocol = wowza.protocol
                ?: return null
        val mediaEndpoint = wowza.mediaEndpoint
                ?: return null
        val appName = wowza.appNameBroadcast
                ?: return null
        return "$protocol://$mediaEndpoint/$appName"
    }
}
