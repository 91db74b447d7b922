package com.galvimex.onrewind.domain.entity.event

/**
 * True only for LIVE_DM and LIVE_ON; every other type returns false.
 */
fun EventType.isLive(): Boolean =
    this === EventType.LIVE_DM || this === EventType.LIVE_ON

/**
 * Everything the player needs about one event, as mapped from the REST configuration. statsUrl is
 * the base URL of the event's stats host, null when the event has none.
 */
class PlayerConfiguration(
        val id: String,
        val name: String?,
        val type: EventType,
        val video: Video?,
        val challengers: List<Challenger>,
        val markers: List<Marker>,
        val streams: List<Stream>,
        val markerTypes: List<MarkerType>,
        val dailymotionLiveId: String?,
        val modules: Set<OnRewindModule>,
        val placeholder: PlayerPlaceholder?,
        val statsUrl: String?,
        val sport: Sport?
)
