/*
 * Renders a text message that may carry spans, such as clickable links, inside a list cell. The
 * CharSequence is kept as data so its spans reach the TextView, while its plain string form is the
 * first Cell argument.
 */
package com.galvimex.video_playback.cells

import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.video_playback.R
import com.galvimex.video_playback.databinding.VideoPlaybackNotLoggedCellBinding

class NotLoggedCell(data: CharSequence) : Cell<CharSequence>(
    data.toString(),
    data,
    R.layout.video_playback_not_logged_cell
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached in the item view's tag
        val bindingTag = itemView.getTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag)
        val binding = if (bindingTag == null) {
            VideoPlaybackNotLoggedCellBinding.bind(itemView).also {
                itemView.setTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            bindingTag as VideoPlaybackNotLoggedCellBinding
        }
        // LinkMovementMethod lets ClickableSpan regions in the text react to taps; without it,
        // links would show but do nothing.
        binding.text.movementMethod = LinkMovementMethod.getInstance()
        binding.text.text = data
    }
}
