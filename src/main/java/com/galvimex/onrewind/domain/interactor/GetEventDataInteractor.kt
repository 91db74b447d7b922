/*
 * Turns PlayerParameters into an EventData for the player. execute stores the account key, then
 * picks one configuration source, in priority order: a remote configuration URL, an event id, or
 * direct video parameters. Sport configurations are completed with a PlayerConfiguration from the
 * repository and passed through mapConf, which derives the streams, timeline, markers and enabled
 * modules. Video configurations are turned into a marker-less event locally. On live events the
 * marker helpers stretch the latest parent marker, drop markers with negative start times and
 * split marker types into enabled and disabled filters.
 */
package com.galvimex.onrewind.domain.interactor

import android.util.Log
import com.galvimex.onrewind.domain.entity.SportEventConfig
import com.galvimex.onrewind.domain.entity.VideoEventConfig
import com.galvimex.onrewind.domain.entity.event.DaylimotionStream
import com.galvimex.onrewind.domain.entity.event.EventData
import com.galvimex.onrewind.domain.entity.event.EventType
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.MarkerType
import com.galvimex.onrewind.domain.entity.event.OnRewindModule
import com.galvimex.onrewind.domain.entity.event.Periods
import com.galvimex.onrewind.domain.entity.event.PlayerConfiguration
import com.galvimex.onrewind.domain.entity.event.SportType
import com.galvimex.onrewind.domain.entity.event.Stream
import com.galvimex.onrewind.domain.entity.event.StreamType
import com.galvimex.onrewind.domain.entity.event.TimelineData
import com.galvimex.onrewind.domain.entity.event.TimelineInfo
import com.galvimex.onrewind.domain.entity.event.TimelineType
import com.galvimex.onrewind.domain.entity.event.UrlStream
import com.galvimex.onrewind.domain.entity.event.UrlVideo
import com.galvimex.onrewind.domain.entity.event.VendorStream
import com.galvimex.onrewind.domain.entity.event.VendorVideo
import com.galvimex.onrewind.domain.entity.event.Video
import com.galvimex.onrewind.domain.repository.OnRewindRepository
import com.galvimex.onrewind.domain.util.AccountKeyHolder
import com.galvimex.onrewind.ui.PlayerParameters
import com.galvimex.onrewind.ui.hasWrapper
import io.reactivex.Single

/**
 * load the whole event data: markers, parent markers, marker types, streams, primary video, player's settings, logo etc.
 */
class GetEventDataInteractor(
        private val repository: OnRewindRepository,
        private val accountKeyHolder: AccountKeyHolder
) {

    companion object {
        const val TAG = "GetEvent"

        /**
         * 24 * 3600 * 1000L is 86,400,000 as a Long, so the product of 8,640,000,000 cannot
         * overflow Int. It is added to the last parent marker's startTime to give it an end far
         * past any other marker.
         */
        const val LAST_PARENT_MARKER_TIME_OFFSET = 24 * 3600 * 1000L * 100
    }

    /**
     * The account key is stored before any configuration Single is built, so it is set even when
     * the result is an error.
     */
    fun execute(playerParams: PlayerParameters): Single<EventData> = accountKeyHolder.setAccountKey(playerParams.accountKey).let {
        return when {
            // The configuration URL takes precedence over eventId, which takes precedence over
            // directVideoParams. The else branch returns the error Single straight from execute
            // and skips flatMap.
            playerParams.eventConfigurationUrl != null -> repository.getEventConfiguration(playerParams.eventConfigurationUrl!!)
            playerParams.eventId != null -> Single.just(SportEventConfig(eventId = playerParams.eventId!!))
            // The URL is used both as videoId and as videoUrl. vendorVideoId stays null, so the
            // resulting EventData has no externalEventId.
            playerParams.directVideoParams != null -> Single.just(
                    VideoEventConfig(
                            videoId = playerParams.directVideoParams!!.url,
                            videoUrl = playerParams.directVideoParams!!.url,
                            vendorVideoId = null,
                            isLive = playerParams.directVideoParams!!.isLive
                    )
            )
            else -> return Single.error(IllegalArgumentException("EventConfigurationUrl nor EventId nor DirectVideoUrl isn't provided."))
        }.flatMap {

            when (it) {
                is SportEventConfig -> {
                    // The SportEventConfig is paired with the loaded configuration so that mapConf
                    // receives both. playerParams.steams is forwarded unchanged.
                    repository.getPlayerConfiguration(it.eventId, playerParams.steams)
                            .map { configuration -> it to configuration }
                            .map { pair -> mapConf(pair.second, playerParams, pair.first) }
                }
                is VideoEventConfig -> Single.just(buildVideoOnlyEventData(it, playerParams))
            }
        }

    }

    private fun mapConf(conf: PlayerConfiguration, playerParams: PlayerParameters, eventConfig: SportEventConfig): EventData {
        // With a wrapper, the vendor placeholders replace whatever stream and video the
        // configuration carries.
        var secondaryStream: Stream? = if (playerParams.hasWrapper()) VendorStream else getMainStream(conf)
        var primaryVideo: Video? = if (playerParams.hasWrapper()) VendorVideo else conf.video

        // A configuration without sport falls back to a DOUBLE timeline, FOOTBALL and MULTIPLE
        // periods.
        val timelineType = conf.sport?.timeline ?: TimelineType.DOUBLE
        val sportType = conf.sport?.sportType ?: SportType.FOOTBALL
        val period = conf.sport?.periods ?: Periods.MULTIPLE

        val timeline = TimelineInfo(
                type = timelineType,
                periods = period,
                data = getTimelineData(timelineType, conf)
        )
        val markersData = buildMarkersData(conf)
        val additionalStreams = getAdditionalStreams(conf)
        var modules = conf.modules

        // MULTICAM is dropped when there are no additional streams. By getAdditionalStreams, this
        // is always the case for events that are not LIVE_ON.
        if (additionalStreams.isEmpty() && modules.contains(OnRewindModule.MULTICAM)) {
            modules -= OnRewindModule.MULTICAM
        }

        // Stats need a stats URL, a sport other than NONE and launch through
        // eventConfigurationUrl. Events started by eventId alone therefore never keep STATS.
        if (conf.statsUrl == null || playerParams.eventConfigurationUrl == null || conf.sport == null || conf.sport?.sportType == SportType.NONE) {
            Log.d(TAG, "StatsModule is removed. Check statsUrl, eventConfigUrl or sportType.")
            modules -= OnRewindModule.STATS
        }

        return EventData(
                eventType = conf.type,
                eventName = conf.name ?: "",
                markers = markersData.markers,
                parentMarkers = markersData.parentMarkers,
                markerTypes = markersData.markerTypes,
                filterableTypes = markersData.filters,
                mainStream = secondaryStream,
                additionalStreams = additionalStreams,
                video = primaryVideo,
                modules = modules,
                placeholder = conf.placeholder,
                externalEventId = eventConfig.gameId,
                timelineInfo = timeline,
                sportType = sportType,
                isChromeCastEnabled = playerParams.isChromecastEnabled
        )
    }

    /**
     * The result is the first MAIN stream. For LIVE_DM events, that stream is rebuilt as a
     * DaylimotionStream carrying dailymotionLiveId, or one is built from the configuration's id
     * and name when no MAIN stream exists. Without a live id, the result is null.
     */
    private fun getMainStream(conf: PlayerConfiguration): Stream? {
        val mainStream = conf.streams.firstOrNull { stream -> stream.type == StreamType.MAIN }
        return if (conf.type == EventType.LIVE_DM) {
            if (conf.dailymotionLiveId != null) {
                mainStream?.let { DaylimotionStream(it.id, it.name, null, 0L, StreamType.MAIN, conf.dailymotionLiveId) }
                        ?: DaylimotionStream(conf.id, conf.name, null, 0L, StreamType.MAIN, conf.dailymotionLiveId)
            } else {
                null
            }
        } else {
            mainStream
        }
    }

    /**
     * Additional streams are kept only when MULTICAM is enabled and the event is LIVE_ON.
     * Otherwise the list is empty, even if ADDITIONAL streams exist.
     */
    private fun getAdditionalStreams(conf: PlayerConfiguration): List<Stream> {
        return when {
            !conf.modules.contains(OnRewindModule.MULTICAM) -> emptyList()
            conf.type != EventType.LIVE_ON -> emptyList()
            else -> conf.streams.filter { stream -> stream.type == StreamType.ADDITIONAL }
        }
    }

    /**
     * The passed list is never modified; a copy with one replaced marker is returned. Example: the
     * latest parent starts at 5,000, so its endTime becomes 8,640,005,000. Without any parent
     * marker, the input list is returned as is.
     */
    private fun updateLastParentMarker(markers: List<Marker>): List<Marker> {
        var result = markers
        getLastParentMarkerIndex(markers)?.let { index ->
            val lastParentMarker = markers[index]
            val mutableMarkers = markers.toMutableList()
            mutableMarkers[index] = Marker(
                    id = lastParentMarker.id,
                    startTime = lastParentMarker.startTime,
                    endTime = lastParentMarker.startTime + LAST_PARENT_MARKER_TIME_OFFSET,
                    description = lastParentMarker.description,
                    eventId = lastParentMarker.eventId,
                    challenger = lastParentMarker.challenger,
                    isParent = lastParentMarker.isParent,
                    type = lastParentMarker.type
            )
            result = mutableMarkers
        }
        return result
    }

    /**
     * The first parent marker found is taken, and only a strictly later startTime replaces it.
     * Example: parents at index 1 (t=10), 3 (t=30) and 5 (t=30) give 3, because ties keep the
     * earlier one. The result is null when no marker is a parent.
     */
    private fun getLastParentMarkerIndex(markers: List<Marker>): Int? {
        var index: Int? = null
        var lastParentMarker: Marker? = null
        markers.forEachIndexed { i, marker ->
            if (lastParentMarker == null && marker.isParent) {
                index = i
                lastParentMarker = marker
            } else if (marker.isParent && lastParentMarker != null && lastParentMarker!!.startTime < marker.startTime) {
                index = i
                lastParentMarker = marker
            }
        }
        return index

    }

    /**
     * Challenger data exists only for a DOUBLE timeline with at least two challengers. The first
     * becomes challengerIn, the second challengerOut, and any further ones are ignored.
     */
    private fun getTimelineData(timelineType: TimelineType, configuration: PlayerConfiguration): TimelineData? {
        return when {
            timelineType != TimelineType.DOUBLE -> null
            configuration.challengers.size < 2 -> null // check team names
            else -> {
                val challenger1 = configuration.challengers[0]
                val challenger2 = configuration.challengers[1]
                TimelineData(
                        challengerIn = challenger1,
                        challengerOut = challenger2
                )
            }
        }
    }

    private fun buildMarkersData(conf: PlayerConfiguration): MarkersData {
        return when {
            // Without the MARKERS module, all four lists are empty, whatever markers the
            // configuration holds.
            !conf.modules.contains(OnRewindModule.MARKERS) -> MarkersData(emptyList(), emptyList(), emptyList(), emptyList())
            else -> {
                val eventMarkers = getEventMarkers(conf)
                val availableMarkerTypes = conf.markerTypes
                // Parent markers always use Marker's natural ascending order, regardless of event
                // type.
                var parentMarkers = eventMarkers.filter { it.isParent }.sorted()
                val parentMarkerTypes = parentMarkers.map { it.type }.toSet()
                val markerTypes = eventMarkers.map { it.type }.toSet()

                // Non-main types used by some marker come first and are enabled. Non-main types
                // used by no marker follow and are disabled. Example: available [A main, B, C]
                // with markers of type B only gives [B enabled, C disabled].
                val filters = availableMarkerTypes
                        .filter { markerTypes.contains(it) }
                        .filterNot { it.isMain }
                        .map { it.copy(isEnabled = true) } +
                        availableMarkerTypes
                                .filterNot { markerTypes.contains(it) }
                                .filterNot { it.isMain }
                                .filterNot { parentMarkerTypes.contains(it) }
                                .map { it.copy(isEnabled = false) }

                // Live events list markers in ascending natural order; other events list them
                // descending.
                val markers = if (conf.type == EventType.LIVE_ON || conf.type == EventType.LIVE_DM) {
                    eventMarkers.sorted()
                } else {
                    eventMarkers.sortedDescending()
                }
                // markerTypes holds every available type, including main and unused ones, while
                // filters holds only the subset derived above.
                MarkersData(
                        markers = markers,
                        parentMarkers = parentMarkers,
                        markerTypes = availableMarkerTypes,
                        filters = filters
                )
            }
        }
    }

    /**
     * On live events the last parent marker is stretched first, and the negative-start filter is
     * applied to the result afterwards.
     */
    private fun getEventMarkers(conf: PlayerConfiguration): List<Marker> {
        return if (conf.type == EventType.LIVE_ON || conf.type == EventType.LIVE_DM) {
            updateLastParentMarker(conf.markers)
        } else {
            conf.markers
        }.filter { marker ->
            marker.startTime >= 0L
        }
    }


    /**
     * A direct video gets a SINGLE timeline without periods, no markers and no modules. A live
     * video yields a MAIN UrlStream and no video, while a non-live one yields a REPLAY UrlVideo
     * and no stream. An absent videoId becomes an empty id.
     */
    private fun buildVideoOnlyEventData(videoConfig: VideoEventConfig, playerParams: PlayerParameters): EventData {
        val timeline = TimelineInfo(
                type = TimelineType.SINGLE,
                periods = Periods.NO_PERIODS,
                data = null
        )
        var eventType: EventType
        var stream: Stream? = null
        var video: Video? = null
        if (videoConfig.isLive) {
            eventType = EventType.LIVE_ON
            stream = UrlStream(
                    videoConfig.videoId ?: "",
                    null,
                    null,
                    0L,
                    StreamType.MAIN,
                    videoConfig.videoUrl
            )
        } else {
            eventType = EventType.REPLAY
            video = UrlVideo(
                    videoConfig.videoId ?: "",
                    null,
                    null,
                    null,
                    -1L,
                    videoConfig.videoUrl
            )
        }

        // sportType is fixed to FOOTBALL here, even though the event has no sport configuration.
        return EventData(
                eventType = eventType,
                eventName = "",
                markers = emptyList(),
                parentMarkers = emptyList(),
                markerTypes = emptyList(),
                filterableTypes = emptyList(),
                mainStream = stream,
                additionalStreams = emptyList(),
                video = video,
                modules = setOf(),
                placeholder = null,
                externalEventId = videoConfig.vendorVideoId,
                timelineInfo = timeline,
                sportType = SportType.FOOTBALL,
                isChromeCastEnabled = playerParams.isChromecastEnabled
        )
    }

    /**
     * Carries the four marker lists from buildMarkersData to mapConf.
     */
    private class MarkersData(
            val markers: List<Marker>,
            val parentMarkers: List<Marker>,
            val markerTypes: List<MarkerType>,
            val filters: List<MarkerType>
    )


}
