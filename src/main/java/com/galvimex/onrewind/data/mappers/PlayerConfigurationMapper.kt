/*
 * Assembles the player configuration from the raw API payload by running each nested record
 * through its own mapper and discarding the entries that mapper rejects. Challengers and marker
 * types are mapped first and indexed by id, because marker mapping resolves references through
 * those maps. A marker whose type was rejected is therefore dropped too. Streams are produced only
 * when the payload supplies a stream base URL.
 */
package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.PlayerConfigurationOnRewind
import com.galvimex.onrewind.data.models.SportOnRewind
import com.galvimex.onrewind.domain.entity.PlayerPayload
import com.galvimex.onrewind.domain.entity.event.EventType
import com.galvimex.onrewind.domain.entity.event.Periods
import com.galvimex.onrewind.domain.entity.event.PlayerConfiguration
import com.galvimex.onrewind.domain.entity.event.Sport
import com.galvimex.onrewind.domain.entity.event.SportType
import com.galvimex.onrewind.domain.entity.event.TimelineType
import com.galvimex.onrewind.ui.OnRewindStreamInfo

internal class PlayerConfigurationMapper(
    private val challengerMapper: ChallengerMapper,
    private val videoMapper: VideoMapper,
    private val markerMapper: MarkerMapper,
    private val streamMapper: StreamMapper,
    private val markerTypeMapper: MarkerTypeMapper,
    private val placeholderMapper: PlaceholderMapper,
) {

    fun map(
        configuration: PlayerConfigurationOnRewind,
        playerPayload: PlayerPayload,
        streamInfos: List<OnRewindStreamInfo>
    ): PlayerConfiguration {
        val type = mapType(configuration.state)
        val video = configuration.video?.let { videoMapper.map(it) }
        val challengers = configuration.challengers.orEmpty().mapNotNull {
            challengerMapper.map(it, playerPayload.assetsBaseUrl)
        }
        val markerTypes = configuration.markerTypes.orEmpty().mapNotNull {
            markerTypeMapper.mapFrom(it, playerPayload.assetsBaseUrl)
        }
        // If an id repeats, associateBy keeps the last entry.
        val typesMap = markerTypes.associateBy { it.id }
        val challengersMap = challengers.associateBy { it.id }
        val markers = configuration.markers.orEmpty().mapNotNull {
            markerMapper.map(it, typesMap, challengersMap)
        }
        val streamBaseUrl = playerPayload.streamBaseUrl
        val streams =
            streamBaseUrl?.let { url ->
                configuration.streams.orEmpty().mapNotNull {
                    streamMapper.map(it, url, streamInfos)
                }
            } ?: emptyList()
        // Each activated module is converted to an Int and looked up in the payload's modules.
        // Lookups that give null are skipped, and toSet removes repeats.
        val modules = configuration.activatedModules.orEmpty().mapNotNull {
            playerPayload.modules[it.toInt()]
        }.toSet()
        val placeholder = placeholderMapper.mapFrom(
            configuration.placeholder,
            playerPayload.assetsBaseUrl
        )
        // A missing id becomes an empty string.
        return PlayerConfiguration(
            configuration.id ?: "",
            configuration.name,
            type,
            video,
            challengers,
            markers,
            streams,
            markerTypes,
            configuration.dailymotionLiveStreamId,
            modules,
            placeholder,
            configuration.statsInfo?.url,
            mapSport(configuration.sport)
        )
    }

    /**
     * Any unrecognised or null state becomes UNKNOWN.
     */
    private fun mapType(state: String?) = when (state) {
        "liveOn" -> EventType.LIVE_ON
        "replay" -> EventType.REPLAY
        "liveDailymotion" -> EventType.LIVE_DM
        "liveOff" -> EventType.LIVE_OFF
        else -> EventType.UNKNOWN
    }

    /**
     * A null sport gives a null Sport; a missing id or name falls back to an empty string.
     */
    private fun mapSport(sport: SportOnRewind?) = sport?.run {
        val id = id ?: ""
        // A missing or unknown timeline type stays null, whereas periods default to MULTIPLE
        // unless the value is exactly "none".
        val t = when (timelineType) {
            "single" -> TimelineType.SINGLE
            "double" -> {
                TimelineType.DOUBLE
            }
            else -> null
        }
        val p = when (periods) {
            "multiple" -> Periods.MULTIPLE
            "none" -> {
                Periods.NO_PERIODS
            }
            else -> Periods.MULTIPLE
        }
        val s = parseSport(this.name ?: "")
        return@run Sport(id, t, s, p)
    }

    /**
     * Only the text before the first dot picks the sport: "soccer.league" gives FOOTBALL, and an
     * empty or other name gives NONE.
     */
    private fun parseSport(name: String) = when (name.split(".").getOrNull(0)) {
        "cycling" -> SportType.CYCLING
        "soccer" -> SportType.FOOTBALL
        else -> SportType.NONE
    }
}
