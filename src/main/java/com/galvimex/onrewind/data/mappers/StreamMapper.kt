/*
 * Builds a URL stream from a raw stream record. It returns null when the id, the start time or a
 * key is missing. The key is taken from the record first, then from the stream info with the same
 * id. The HLS playlist URL joins the base URL, the key and the start time in milliseconds.
 */
package com.galvimex.onrewind.data.mappers

import com.galvimex.onrewind.data.models.MapCoordinatesOnRewind
import com.galvimex.onrewind.data.models.StreamOnRewind
import com.galvimex.onrewind.domain.entity.event.Coordinates
import com.galvimex.onrewind.domain.entity.event.Stream
import com.galvimex.onrewind.domain.entity.event.StreamType
import com.galvimex.onrewind.domain.entity.event.UrlStream
import com.galvimex.onrewind.ui.OnRewindStreamInfo

class StreamMapper {

    fun map(
            stream: StreamOnRewind,
            streamBaseUrl: String,
            streamInfos: List<OnRewindStreamInfo>
    ): Stream? {
        val id = stream.id ?: return null
        val startedAt = stream.startedAt ?: return null
        // Only consulted when the record has no key of its own. If several infos share the id, the
        // first one wins.
        val streamInfo = streamInfos.find { info -> info.id == id }
        val key = stream.key ?: streamInfo?.key ?: return null
        val type = mapType(stream.streamType)

        // Offset is multiplied by 1000, so 12 becomes 12000, and null counts as 0. Coordinates are
        // only mapped for non-MAIN streams, including UNKNOWN ones.
        return UrlStream(
                id = id,
                name = stream.name,
                // the main stream has no position on the map
                coordinates = if (type != StreamType.MAIN) mapCoordinates(stream.coordinatesOnRewind) else null,
                offset = (stream.offset ?: 0L) * 1_000L,
                type = type,
                url = buildVideoUrl(
                        streamBaseUrl = streamBaseUrl,
                        key = key,
                        timeInMillis = startedAt.time
                )
        )
    }

    private fun buildVideoUrl(streamBaseUrl: String, key: String, timeInMillis: Long): String {
        return "$streamBaseUrl/${key}_$timeInMillis/index.m3u8"
    }

    private fun mapCoordinates(
            coordinates: MapCoordinatesOnRewind?
    ): Coordinates? {
        // All of x, y and r must be present, otherwise null. x and y are divided by 100, so 50
        // becomes 0.5; r is kept unchanged.
        return if (coordinates?.x != null && coordinates.y != null && coordinates.r != null) {
            Coordinates(
                    coordinates.x / 100f,
                    coordinates.y / 100f,
                    coordinates.r
            )
        } else null
    }

    private fun mapType(type: String?): StreamType {
        // Both spellings "additional" and "additionnal" map to ADDITIONAL. Null or any other
        // string gives UNKNOWN.
        return when (type) {
            "main" -> StreamType.MAIN
            "additional", "additionnal" -> StreamType.ADDITIONAL
            else -> StreamType.UNKNOWN
        }
    }

}
