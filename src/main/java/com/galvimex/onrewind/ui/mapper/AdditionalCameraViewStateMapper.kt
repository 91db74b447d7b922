/*
 * Turns streams into positioned camera states, dropping any without coordinates; null input gives
 * an empty list, and a stream equal to selectedStream is marked selected.
 */
package com.galvimex.onrewind.ui.mapper

import com.galvimex.onrewind.domain.entity.event.Stream
import com.galvimex.onrewind.ui.multicam.AdditionalCameraViewState

class AdditionalCameraViewStateMapper {

    fun map(streams: List<Stream>?, selectedStream: Stream?) =
        (streams ?: emptyList())
            .asSequence()
            .filter { (it.coordinates != null) }
            .map { AdditionalCameraViewState(it, it.coordinates!!.x, it.coordinates!!.y, it.coordinates!!.rotation, it == selectedStream) }
            .toList()
}
