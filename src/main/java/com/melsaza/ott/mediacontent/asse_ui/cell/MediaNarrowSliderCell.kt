/*
 * Binds a titled section as a paged slider: a ViewPager2 filled with the section's item cells and
 * a page indicator tied to that pager. The pager adapter and the indicator link are made once per
 * view, then every bind sets the title and submits this section's cells.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionSliderNarrowBinding
import com.galvimex.components.adapter.R as AdapterR
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.SectionDataUI
import com.galvimex.mediacontent.entity.SectionUI

class MediaNarrowSliderCell(
    data: SectionDataUI<SectionUI>,
) : Cell<SectionDataUI<SectionUI>>(
    id = data.section.id,
    data = data,
    layoutId = R.layout.media_content_section_slider_narrow
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is cached in the view's tag so it is created once per view.
        val itemView = holder.itemView
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val item = if (tag == null) {
            MediaContentSectionSliderNarrowBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            tag as MediaContentSectionSliderNarrowBinding
        }
        val viewPager = item.pager
        // The indicator is attached only together with the new adapter, so it is linked to the
        // pager once and not again when the view is reused.
        if (viewPager.adapter == null) {
            viewPager.adapter = CompositeAdapter()
            item.indicator.setViewPager2(item.pager)
        }
        item.title.text = data.section.title
        (item.pager.adapter as CompositeAdapter).submitList(
            data.itemCells
        ) {
            // Refreshes the indicator once the submitted list has been handled, so it follows the
            // new set of pages.
            item.indicator.notifyDataSetChanged()
        }
    }
}
