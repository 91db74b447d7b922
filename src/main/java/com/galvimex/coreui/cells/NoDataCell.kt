/*
 * Row showing a "no data" message, with common_no_data as the default string resource.
 */
package com.galvimex.coreui.cells

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.R
import com.galvimex.coreui.databinding.CommonNoDataListItemBinding

/**
 * The string resource id is both the cell's data and part of its id, so cells with different
 * titles get different ids.
 */
class NoDataCell(
    @StringRes
    titleId: Int = R.string.common_no_data
) : Cell<Int>(
    id = "no_data_cell $titleId",
    data = titleId,
    layoutId = R.layout.common_no_data_list_item
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // A new binding is created on every bind, unlike ErrorCell, which caches it in the view
        // tag.
        val binding = CommonNoDataListItemBinding.bind(holder.itemView)
        binding.text.setText(data)
    }
}
