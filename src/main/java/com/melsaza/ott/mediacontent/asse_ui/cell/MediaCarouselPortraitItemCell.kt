/*
 * Binds one media entry as a portrait tile in a carousel, showing poster, availability bar, title
 * and duration from the same MediaEntityUI fields as the landscape tile, but through its own
 * layout and binding. The entry id and click handler are handed to the Cell base class, and onBind
 * reuses the binding cached on the view.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionCarouselPortraitItemBinding
import com.galvimex.components.adapter.R as AdapterR
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.extensions.centerCrop
import com.galvimex.mediacontent.entity.MediaEntityUI

class MediaCarouselPortraitItemCell(
    data: MediaEntityUI,
    click: (ClickItem<MediaEntityUI>) -> Unit
) : Cell<MediaEntityUI>(
    id = data.id,
    data = data,
    layoutId = R.layout.media_content_section_carousel_portrait_item,
    click = click
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is cached in the view's tag so it is created once per view.
        val itemView = holder.itemView
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val item = if (tag == null) {
            MediaContentSectionCarouselPortraitItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // The cast throws if the tag holds a binding of another type.
            tag as MediaContentSectionCarouselPortraitItemBinding
        }

        item.posterImage.centerCrop(data.poster, R.drawable.common_media_placeholder)
        // Chosen on each bind from isAvailable, so a recycled view never keeps the locked or
        // normal bar of the item it showed before.
        item.bottomLine.setBackgroundResource(
            if (data.isAvailable) {
                R.drawable.media_content_media_bottom_line
            } else {
                R.drawable.media_content_media_bottom_line_locked
            }
        )
        item.title.text = data.title
        item.duration.text = data.duration
    }
}
