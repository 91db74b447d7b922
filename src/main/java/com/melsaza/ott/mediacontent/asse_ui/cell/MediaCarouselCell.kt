/*
 * Binds one titled section as a horizontal carousel, with an optional "view all" control and an
 * optional filter dropdown. onBind takes the cached view binding or creates it, builds the inner
 * RecyclerView and spinner adapters only the first time a view is seen, then pushes this cell's
 * section data into them. A click on "view all" goes to detailClick, and a user's choice of a
 * filter that is not yet selected goes to onFilterSelected; both receive this cell's
 * SectionDataUI.
 */
package com.melsaza.ott.mediacontent.asse_ui.cell

import android.view.View
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.melsaza.ott.mediacontent.asse_ui.databinding.MediaContentSectionCarouselBinding
import com.galvimex.components.adapter.R as AdapterR
import com.galvimex.components.adapter.recycler.CompositeAdapter
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.components.adapter.recycler.utils.getContext
import com.galvimex.mediacontent.entity.SectionDataUI
import com.galvimex.mediacontent.entity.SectionFilterUI
import com.galvimex.mediacontent.entity.SectionUI
import com.galvimex.mediacontent.filter.SectionFilterAdapter

class MediaCarouselCell(
    data: SectionDataUI<SectionUI>,
    val onFilterSelected: (SectionDataUI<SectionUI>, SectionFilterUI) -> Unit,
    val detailClick: (SectionDataUI<SectionUI>) -> Unit
) : Cell<SectionDataUI<SectionUI>>(
    id = data.section.id,
    data = data,
    layoutId = R.layout.media_content_section_carousel
) {

    override fun onBind(holder: RecyclerView.ViewHolder, position: Int) {
        // The binding is cached in the view's tag so it is created once per view.
        val itemView = holder.itemView
        val tag = itemView.getTag(AdapterR.id.composite_adapter_viewbinding_tag)
        val item = if (tag == null) {
            MediaContentSectionCarouselBinding.bind(itemView).also {
                itemView.setTag(AdapterR.id.composite_adapter_viewbinding_tag, it)
            }
        } else {
            // The cast throws if the tag holds a binding of another type.
            tag as MediaContentSectionCarouselBinding
        }
        val recycler = item.recycler
        // Set-up runs only while the recycler has no adapter, so a reused view keeps its layout
        // manager and adapter and does not gain another decoration on each bind.
        if (recycler.adapter == null) {
            recycler.layoutManager = LinearLayoutManager(
                holder.getContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            recycler.adapter = CompositeAdapter()
            recycler.addItemDecoration(CarouselItemDecor())
        }
        if (item.sectionFiltersSpinner.adapter == null) {
            item.sectionFiltersSpinner.adapter =
                SectionFilterAdapter(
                    holder.getContext(),
                    R.layout.media_content_spinner_item,
                    R.layout.media_content_spinner_dropdown_item,
                )
        }

        item.viewAll.isVisible = data.section.hasMoreContent
        item.title.text = data.section.title
        (item.recycler.adapter as CompositeAdapter).submitList(data.itemCells)

        // Set on every bind so the click reports the data of the cell now shown, not of one bound
        // to this view earlier.
        item.viewAll.setOnClickListener {
            detailClick.invoke(data)
        }


        item.sectionFiltersSpinner.isVisible = data.section.filters.isNotEmpty()
        // A reused spinner still holds the previous cell's listener, which must not hear the
        // selection made for this cell's filters.
        item.sectionFiltersSpinner.onItemSelectedListener = null
        (item.sectionFiltersSpinner.adapter as SectionFilterAdapter).setItems(data.section.filters)
        // indexOfFirst gives -1 when no filter is marked selected.
        item.sectionFiltersSpinner.setSelection(data.section.filters.indexOfFirst { it.isSelected })
        item.sectionFiltersSpinner.onItemSelectedListener = spinnerItemSelectedListener
    }

    private val spinnerItemSelectedListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // The position is used as an index into the same filters list that was passed to
            // setItems. Example: with filters A (selected) and B, picking B calls onFilterSelected
            // with B, while a report for position 0 is ignored because A is already selected.
            val newFilter = data.section.filters[position]
            if (!newFilter.isSelected) {
                onFilterSelected.invoke(data, newFilter)
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
