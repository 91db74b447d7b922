/*
 * Placeholder list row with a fixed id and no data; binding does nothing because its layout is
 * shown as inflated.
 */
package com.galvimex.coreui.cells

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.R

class EmptyCell : Cell<Unit>(
    id = "empty_cell_id",
    data = Unit,
    layoutId = R.layout.common_empty_list_item
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
