/*
 * Binds a section as a paged slider with no title: a ViewPager2 of the section's item cells with a
 * page indicator. The adapter and the indicator link are created only on the first bind of a view;
 * each bind then submits this section's cells.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionSliderBinding
import com.galvimex.components.adapter.R as AdapterR
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.SectionDataUI
import com.galvimex.mediacontent.entity.SectionUI

class MediaSliderCell(
    data: SectionDataUI<SectionUI>,
) : Cell<SectionDataUI<SectionUI>>(
    id = data.section.id,
    data = data,
    layoutId = R.layout.media_content_section_slider,
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is cached in the view's tag so it is created once per view.
        val itemView = holder.itemView
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val item = if (tag == null) {
            MediaContentSectionSliderBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            tag as MediaContentSectionSliderBinding
        }
        val viewPager = item.pager
        // A reused pager keeps its adapter, so the indicator is linked to the pager once rather
        // than on every bind.
        if (viewPager.adapter == null) {
            viewPager.adapter = CompositeAdapter()
            item.indicator.setViewPager2(item.pager)
        }
        (item.pager.adapter as CompositeAdapter).submitList(
            data.itemCells
        ) {
            // Refreshes the indicator after the submitted list is handled so it follows the new
            // pages.
            item.indicator.notifyDataSetChanged()
        }

    }
}
