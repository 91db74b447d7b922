/*
 * Builds a list cell with a single button that runs a caller-supplied action. The cell has a fixed
 * first argument and Unit data, so its content never varies. Binding only wires the click listener
 * onto the reused view binding.
 */
package com.galvimex.video_playback.cells

import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.video_playback.R
import com.galvimex.video_playback.databinding.VideoPlaybackInteractiveModeCellBinding

class EnterInteractiveModeCell(private val onEnterClick: () -> Unit) : Cell<Unit>(
    "interactive mode",
    Unit,
    R.layout.video_playback_interactive_mode_cell
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached in the item view's tag
        val bindingTag = itemView.getTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag)
        val binding = if (bindingTag == null) {
            VideoPlaybackInteractiveModeCellBinding.bind(itemView).also {
                itemView.setTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            bindingTag as VideoPlaybackInteractiveModeCellBinding
        }

        // Each bind replaces the previous listener, so a recycled view always calls the callback
        // of the cell most recently bound to it, never an earlier one.
        binding.enterInteractiveMode.setOnClickListener { onEnterClick() }
    }
}
