/*
 * Inline loading row with a fixed id and no data; onBind is empty because the layout needs no
 * binding.
 */
package com.galvimex.coreui.cells

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.R

class LoaderCell : Cell<Unit>(
    id = "loader_cell_id",
    data = Unit,
    layoutId = R.layout.common_loader_list_item
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
