/*
 * Shows a plain-text description in a list cell. It reuses a view binding stored on the item view
 * and writes the string into the desc view.
 */
package com.galvimex.video_playback.cells

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.video_playback.R
import com.galvimex.video_playback.databinding.VideoPlaybackDescCellBinding

/**
 * The same string is passed as both the first Cell argument and the cell's data.
 */
class DescCell(data: String) : Cell<String>(
    data,
    data,
    R.layout.video_playback_desc_cell
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached in the item view's tag
        val bindingTag = itemView.getTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag)
        val binding = if (bindingTag == null) {
            VideoPlaybackDescCellBinding.bind(itemView).also {
                itemView.setTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // The cast assumes that any binding stored under this tag id on this item view came
            // from this layout; any other binding type would throw ClassCastException.
            bindingTag as VideoPlaybackDescCellBinding
        }
        binding.desc.text = data
    }
}
