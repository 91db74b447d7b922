/*
 * Shows a text section in a recycler row: the cell keys itself by the section id and names its
 * layout, and each bind puts the section text into the row's text view. The view binding is kept
 * in the item view's tag, so a recycled row is not bound again.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionTextBinding
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.mediacontent.entity.TextSectionUi
import com.galvimex.components.adapter.R as AdapterR

class TextCell(data: TextSectionUi) : Cell<TextSectionUi>(
        id = data.id,
        data,
        layoutId = R.layout.media_content_section_text
) {
    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        // Reuse the binding cached on the item view, binding it on first use
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val b = if (tag == null) {
            MediaContentSectionTextBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            tag as MediaContentSectionTextBinding
        }
        b.text.text = data.text
        // Without this movement method, link spans in the text would show but would not respond to
        // taps.
        b.text.movementMethod = LinkMovementMethod.getInstance()
    }
}
