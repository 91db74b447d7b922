/*
 * Picker where a click selects one marker and confirms at once: onItemClicked and then onConfirm
 * each receive a one-item list. It keeps no selection, so the base save and restore steps do
 * nothing here.
 */
package com.galvimex.onrewind.ui.filter

import android.content.Context
import android.util.AttributeSet

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.filter.entity.MarkerSectionItem

class ParentMarkersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PageSectionsView<MarkerSectionItem>(context, attrs, defStyleAttr) {

    override fun getLayoutResId() = R.layout.onrewind_view_page_sections_period

    override fun getMarkersOrientation() = SectionsRecyclerAdapter.MarkersOrientation.HORIZONTAL

    override fun onMarkerClicked(item: MarkerSectionItem) {
        val selectedItems = listOf(item)
        callbacks?.onItemClicked(item, selectedItems)
        callbacks?.onConfirm(selectedItems)
    }
}
