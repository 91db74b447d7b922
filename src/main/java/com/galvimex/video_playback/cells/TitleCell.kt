/*
 * Shows a title with an optional share button in a list cell. The title string is also the first
 * Cell argument. TitleEntity.hasShare controls whether the share text and icon are shown, and taps
 * go to an optional callback.
 */
package com.galvimex.video_playback.cells

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.video_playback.R
import com.galvimex.video_playback.databinding.VideoPlaybackTitleCellBinding
import com.galvimex.video_playback.entity.TitleEntity

class TitleCell(data: TitleEntity, private val onShareClick: (() -> Unit)? = null) : Cell<TitleEntity>(
    data.title,
    data,
    R.layout.video_playback_title_cell
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached in the item view's tag
        val bindingTag = itemView.getTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag)
        val binding = if (bindingTag == null) {
            VideoPlaybackTitleCellBinding.bind(itemView).also {
                itemView.setTag(com.galvimex.components.adapter.R.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            bindingTag as VideoPlaybackTitleCellBinding
        }
        binding.title.text = data.title
        // INVISIBLE rather than GONE keeps the share views' space in the layout, so the title does
        // not shift between cells that have sharing and cells that do not.
        binding.share.visibility =
            if (data.hasShare) View.VISIBLE
            else View.INVISIBLE
        binding.shareIcon.visibility =
            if (data.hasShare) View.VISIBLE
            else View.INVISIBLE
        // The listener is set even when the views are hidden; with a null callback, the tap does
        // nothing.
        binding.share.setOnClickListener { onShareClick?.invoke() }
    }
}
