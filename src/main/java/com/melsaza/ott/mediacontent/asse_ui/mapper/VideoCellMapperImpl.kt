/*
 * Turns a media entity into a video cell for a recycler list, and a click on that cell passes the
 * cell's item to the given callbacks.
 */
package com.melsaza.ott.mediacontent.asse_ui.mapper

import com.melsaza.ott.mediacontent.asse_ui.cell.VideoCell
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.MediaEntityUI
import com.galvimex.mediacontent.mapper.cell.VideoCellCallbacks
import com.galvimex.mediacontent.mapper.cell.VideoCellMapper

class VideoCellMapperImpl : VideoCellMapper {
    override fun mapFrom(mediaEntityUI: MediaEntityUI, callbacks: VideoCellCallbacks): Cell<*> {
        return VideoCell(mediaEntityUI) { cell -> callbacks.onClick(cell.item) }
    }
}
