/*
 * Shows a media item as a clickable recycler row, handing the click callback to the base cell.
 * Each bind fills the poster, title and duration, and picks a bottom line drawable that marks
 * whether the item is available. The row binding is cached in the item view's tag, but the
 * included content binding is built from the row root on every call.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentIncludeVideoContentBinding
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentVideoItemBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.extensions.centerCrop
import com.galvimex.mediacontent.entity.MediaEntityUI
import com.galvimex.components.adapter.R as AdapterR

class VideoCell(data: MediaEntityUI, click: (ClickItem<MediaEntityUI>) -> Unit) : Cell<MediaEntityUI>(
        id = data.id,
        data,
        layoutId = R.layout.media_content_video_item,
        click = click
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // Reuse the binding cached on the item view, binding it on first use
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val b = if (tag == null) {
            MediaContentVideoItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            tag as MediaContentVideoItemBinding
        }
        // The included layout's binding is created from the row root on every bind and is not
        // stored in the tag.
        val content = MediaContentIncludeVideoContentBinding.bind(b.root)
        with (content) {
            posterImage.centerCrop(data.poster, R.drawable.common_media_placeholder)
            // Available items get the normal bottom line, and unavailable ones get the locked
            // variant.
            bottomLine.setBackgroundResource(
                    if (data.isAvailable) R.drawable.media_content_media_bottom_line
                    else R.drawable.media_content_media_bottom_line_locked
            )
            title.text = data.title
            duration.text = data.duration
        }
    }
}
