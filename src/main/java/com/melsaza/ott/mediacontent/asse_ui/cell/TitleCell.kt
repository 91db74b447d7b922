/*
 * Shows a section title in a recycler row. The first bind of an item view creates the binding and
 * stores it under the adapter's tag key, and later binds cast the stored tag back.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionTitleBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.SectionUI
import com.galvimex.components.adapter.R as AdapterR

class TitleCell(data: SectionUI) : Cell<SectionUI>(
        id = data.id,
        data,
        layoutId = R.layout.media_content_section_title
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // Reuse the binding cached on the item view, binding it on first use
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val b = if (tag == null) {
            MediaContentSectionTitleBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // The cast expects the tag under this key to hold a title binding, so this key must
            // only ever hold a binding of this cell's layout.
            tag as MediaContentSectionTitleBinding
        }
        b.text.text = data.title
    }
}
