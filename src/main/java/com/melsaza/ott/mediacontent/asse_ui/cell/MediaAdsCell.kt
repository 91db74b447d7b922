/*
 * A list cell for an ads section. It binds the section layout and fills its nested pager with the
 * section's item cells through a CompositeAdapter. Clicks on the ad area are forwarded to adsClick
 * with the whole section data.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionAdsBinding
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.decoration.CompositeItemDecoration
import com.galvimex.mediacontent.entity.AdsSectionUi
import com.galvimex.mediacontent.entity.SectionDataUI
import com.galvimex.components.adapter.R as AdapterR

class MediaAdsCell(
    data: SectionDataUI<AdsSectionUi>,
    val adsClick: (SectionDataUI<AdsSectionUi>) -> Unit
) : Cell<SectionDataUI<AdsSectionUi>>(
    id = data.section.id,
    data = data,
    layoutId = R.layout.media_content_section_ads
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // The binding is cached in the view tag so it is created only once per view
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val binding = if (tag == null) {
            MediaContentSectionAdsBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // This cast assumes the tag stored under this id on this view always holds this
            // binding type.
            tag as MediaContentSectionAdsBinding
        }
        // The adapter and decoration are created only on the first bind of a view. A recycled view
        // keeps them, so the decoration is never added twice.
        if (binding.pager.adapter == null) {
            binding.pager.adapter = CompositeAdapter()
            binding.pager.addItemDecoration(CompositeItemDecoration())
        }
        (binding.pager.adapter as CompositeAdapter).submitList(data.itemCells)
        // Setting a listener makes the view clickable, so isClickable must be assigned after it.
        // That way the area reacts only when the section has a URL.
        binding.adClick.setOnClickListener { adsClick.invoke(data) }
        binding.adClick.isClickable = data.section.url != null
    }
}
