/*
 * An empty list cell with a fixed first argument and Unit data; binding changes nothing, so the
 * view shows only its layout.
 */
package com.galvimex.video_playback.cells

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.video_playback.R

class SpaceCell : Cell<Unit>(
    "space_cell",
    Unit,
    R.layout.video_playback_space_cell
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // no-op
    }
}
