/*
 * Full-screen loading row with a fixed id and no data; its layout is shown as inflated, so binding
 * does nothing.
 */
package com.galvimex.coreui.cells

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.R

class FullscreenLoaderCell : Cell<Unit>(
    id = "fullscreen_loader_cell_id",
    data = Unit,
    layoutId = R.layout.common_fullscreen_loader_list_item
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
