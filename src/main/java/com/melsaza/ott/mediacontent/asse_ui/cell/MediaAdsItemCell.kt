/*
 * A cell for a single ad item inside the ads pager. It reuses the binding cached on its view, or
 * creates and caches one on the first bind. It then passes the item's poster and a square
 * placeholder drawable to centerCrop on the poster image view.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionAdsItemBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.coreui.utils.extensions.centerCrop
import com.galvimex.mediacontent.entity.MediaEntityUI
import com.galvimex.components.adapter.R as AdapterR

class MediaAdsItemCell(
    data: MediaEntityUI
) : Cell<MediaEntityUI>(
    id = data.id,
    data = data,
    layoutId = R.layout.media_content_section_ads_item,
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached in the view tag so it is created only once per view
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            MediaContentSectionAdsItemBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // This cast assumes the tag on a view with this layout always holds this binding type.
            tag as MediaContentSectionAdsItemBinding
        }

        binding.posterImage.centerCrop(data.poster, R.drawable.common_media_placeholder_square)
    }
}
