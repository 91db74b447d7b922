/*
 * List row for a failed load that wires its retry button to a callback supplied by the caller.
 */
package com.galvimex.coreui.cells

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.R
import com.galvimex.coreui.databinding.CommonErrorListItemBinding
import com.galvimex.components.adapter.R as AdapterR

class ErrorCell(
    private val onRetryListener: () -> Unit
) : Cell<Unit>(
    id = "error_cell_id",
    data = Unit,
    layoutId = R.layout.common_error_list_item
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached in the view's tag so it is created only once per view
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            CommonErrorListItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // Any tag stored under this key on this view is taken to be this binding type; a tag
            // of another type would throw ClassCastException here.
            tag as CommonErrorListItemBinding
        }
        // Setting the listener replaces any earlier one, so a recycled view only calls the
        // callback of the cell bound to it last.
        binding.errorRetry.setOnClickListener {
            onRetryListener()
        }
    }
}
