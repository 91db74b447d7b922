/*
 * Bundles what one event needs for display: markers and their types, main and extra streams,
 * optional video, enabled modules, placeholder, timeline and sport.
 */
package com.galvimex.onrewind.domain.entity.event

/**
 * As a data class, equals and copy cover every constructor field.
 */
data class EventData(
        val eventType: EventType,
        val eventName: String,

        val markers: List<Marker>,
        val parentMarkers: List<Marker>,
        val markerTypes: List<MarkerType>,
        val filterableTypes: List<MarkerType>,

        val mainStream: Stream?,
        val additionalStreams: List<Stream>,
        val video: Video?,
        val modules: Set<OnRewindModule>,

        val placeholder: PlayerPlaceholder?,

        val externalEventId: String?,
        val timelineInfo: TimelineInfo,
        val sportType: SportType,
        val isChromeCastEnabled: Boolean = false)
