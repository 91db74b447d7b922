/*
 * Fills in missing stream keys on an existing Event from the streams returned by the access query,
 * pairing the two lists by position.
 */
package com.galvimex.data.media.mapper

import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.Stream
import com.galvimex.data.EventAccessQuery
import javax.inject.Inject

class EventAccessMapper @Inject constructor() {
    fun mapFrom(event: Event, access: EventAccessQuery.EventAccess): Event =
        event.copy(streams = mergeStreams(event.streams, access.streams ?: emptyList()))

    private fun mergeStreams(
        original: List<Stream>,
        accessStreams: List<EventAccessQuery.Stream?>
    ): List<Stream> {
        // Streams are paired by index, not by id, so original stream 0 takes access stream 0.
        // Extra access streams are ignored, and originals past the end of the access list, or
        // paired with a null entry, stay unchanged.
        return original.mapIndexed { index, stream ->
            val accessStream = accessStreams.getOrNull(index)
            if (accessStream != null) {
                stream.copy(
                    key = stream.key ?: accessStream.key
                )
            } else {
                stream
            }
        }
    }

    private fun mapStream(stream: EventAccessQuery.Stream?): Stream? =
        stream?.takeIf { it.key != null }?.let {
            Stream(
                id = "",
                streamType = it.streamType.rawValue,
                key = it.key
            )
        }
}
