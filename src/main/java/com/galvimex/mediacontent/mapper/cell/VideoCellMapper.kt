/*
 * Turns one media item into a cell that reports taps to the callbacks.
 */
package com.galvimex.mediacontent.mapper.cell

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.MediaEntityUI

interface VideoCellMapper {
    fun mapFrom(mediaEntityUI: MediaEntityUI, callbacks: VideoCellCallbacks): Cell<*>
}
