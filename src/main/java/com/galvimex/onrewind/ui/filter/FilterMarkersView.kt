/*
 * Filter picker where at most one challenger and one marker type can be chosen at once. Each click
 * toggles the working selection and reports it, and the submit button confirms it. The base class
 * calls saveOriginal when the view becomes visible. originalFilter therefore holds the selection
 * from when the picker opened, and restoreOriginal rolls back to it on close.
 */
package com.galvimex.onrewind.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.filter.entity.ChallengerSectionItem
import com.galvimex.onrewind.ui.filter.entity.MarkerTypeSelectionItem
import com.galvimex.onrewind.ui.filter.entity.SectionItem

class FilterMarkersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PageSectionsView<SectionItem>(context, attrs, defStyleAttr) {

    /**
     * Snapshot of the selection taken on show; only restoreOriginal reads it.
     */
    private val originalFilter = FilterItem()
    private val filterItem = FilterItem()

    init {
        // The base init has already inflated the layout at this point, so the submit button can be
        // found here.
        val submitView = findViewById<View>(R.id.submit)
        submitView.visibility = View.VISIBLE
        submitView.setOnClickListener { callbacks?.onConfirm(filterItem.toList()) }
    }

    override fun getLayoutResId() = R.layout.onrewind_view_page_sections_filter

    override fun getMarkersOrientation() = SectionsRecyclerAdapter.MarkersOrientation.VERTICAL

    override fun onMarkerClicked(item: SectionItem) {
        // Clicking the already selected item clears that part of the filter
        when (item) {
            is ChallengerSectionItem -> {
                // Example: with challenger id 5 selected, clicking id 5 clears it and clicking id
                // 7 replaces it.
                filterItem.challenger = if (filterItem.challenger?.id == item.id) null else item
            }
            is MarkerTypeSelectionItem -> {
                filterItem.markerType = if (filterItem.markerType?.id == item.id) null else item
            }
        }
        itemsAdapter.changeFilter(filterItem)
        callbacks?.onItemClicked(item, filterItem.toList())
    }

    override fun saveOriginal() {
        originalFilter.run {
            challenger = filterItem.challenger
            markerType = filterItem.markerType
        }
    }

    override fun restoreOriginal() {
        filterItem.run {
            challenger = originalFilter.challenger
            markerType = originalFilter.markerType
        }
        itemsAdapter.changeFilter(filterItem)
    }
}
