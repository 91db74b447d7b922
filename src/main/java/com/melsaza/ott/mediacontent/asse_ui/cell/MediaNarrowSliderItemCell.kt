/*
 * Binds one media entry as a page of the narrow slider, showing only its poster with a placeholder
 * drawable; title, duration and availability are not shown here. The entry id and click handler
 * are handed to the Cell base class and are not used in onBind.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionSliderNarrowItemBinding
import com.galvimex.components.adapter.R as AdapterR
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.extensions.centerCrop
import com.galvimex.mediacontent.entity.MediaEntityUI

class MediaNarrowSliderItemCell(
    data: MediaEntityUI,
    click: (ClickItem<MediaEntityUI>) -> Unit
) : Cell<MediaEntityUI>(
    id = data.id,
    data = data,
    layoutId = R.layout.media_content_section_slider_narrow_item,
    click = click
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is cached in the view's tag so it is created once per view.
        val itemView = holder.itemView
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val item = if (tag == null) {
            MediaContentSectionSliderNarrowItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // The cast throws if the tag holds a binding of another type.
            tag as MediaContentSectionSliderNarrowItemBinding
        }
        item.posterImage.centerCrop(data.poster, R.drawable.common_media_placeholder)
    }
}
