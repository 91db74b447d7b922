/*
 * Binds one media entry as a slider page: poster with a square placeholder, the category in the
 * title view and the entry title in the description view, plus markers for video and live content.
 * The entry id and click handler are handed to the Cell base class.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionSliderItemBinding
import com.galvimex.components.adapter.R as AdapterR
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.holder.ClickItem
import com.galvimex.coreui.utils.extensions.centerCrop
import com.galvimex.mediacontent.entity.MediaEntityUI

class MediaSliderItemCell(
    data: MediaEntityUI,
    click: (ClickItem<MediaEntityUI>) -> Unit
) : Cell<MediaEntityUI>(
    id = data.id,
    data = data,
    layoutId = R.layout.media_content_section_slider_item,
    click = click
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is cached in the view's tag so it is created once per view.
        val itemView = holder.itemView
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val item = if (tag == null) {
            MediaContentSectionSliderItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // The cast throws if the tag holds a binding of another type.
            tag as MediaContentSectionSliderItemBinding
        }

        item.posterImage.centerCrop(data.poster, R.drawable.common_media_placeholder_square)
        item.title.text = data.category
        item.desc.text = data.title

        // Both flags are applied on every bind, so a recycled page hides the play icon and live
        // label when the new entry is neither video nor live; an entry can show both.
        item.playIcon.isVisible = data.isVideo
        item.liveLabel.isVisible = data.isLive
    }
}
