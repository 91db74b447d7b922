/*
 * Displays pages of pickable section items, each page split into a top and a bottom row of at most
 * four entries, and marks the entry matching the current filter as selected. changeFilter stores a
 * filter and runs setItems again over the current list. setItems copies challenger and marker-type
 * items with a recomputed isSelected, then submits the list to the async differ. onBind splits
 * each page into the two rows according to orientation. bindItems fills each row container through
 * generateViews and wires item clicks to onSectionItemClickListener.
 */
package com.galvimex.onrewind.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.base.adapter.BaseArrayAdapter
import com.galvimex.onrewind.ui.bindings.ImageBindings
import com.galvimex.onrewind.ui.filter.entity.ChallengerSectionItem
import com.galvimex.onrewind.ui.filter.entity.FillerSectionItem
import com.galvimex.onrewind.ui.filter.entity.MarkerTypeSelectionItem
import com.galvimex.onrewind.ui.filter.entity.PageSection
import com.galvimex.onrewind.ui.filter.entity.SectionItem
import com.galvimex.onrewind.ui.util.generateViews

class SectionsRecyclerAdapter<T : SectionItem>(
    val orientation: MarkersOrientation
) : BaseArrayAdapter<PageSection<T>, SectionsRecyclerAdapter.SectionViewHolder>(
    BaseArrayAdapter.getDefaultAsyncDifferConfig(PageCallback<T>())
) {

    enum class MarkersOrientation {
        HORIZONTAL,
        VERTICAL
    }

    /**
     * Read only inside setItems, so a new value has no visible effect until setItems runs again.
     */
    private var filterItem: PageSectionsView.FilterItem? = null

    var onSectionItemClickListener: OnSectionItemClickListener<T>? = null

    var onOutsideClickListener: () -> Unit = {}

    override val hasInnerClickListener: Boolean
        get() = false

    /**
     * Feeding currentList back in rebuilds the same sections with fresh selection flags, which the
     * differ then sees as content changes.
     */
    fun changeFilter(filterItem: PageSectionsView.FilterItem?) {
        this.filterItem = filterItem
        setItems(this.currentList)
    }

    /**
     * The casts are needed because copy returns the concrete item type rather than T. Items of
     * other types pass through unchanged. A null list submits an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    fun setItems(items: List<PageSection<T>>?) {
        val updatedItems = mutableListOf<PageSection<T>>()
        items?.forEach { section ->
            updatedItems.add(
                section.copy(
                    items = section.items.map { item ->
                        when (item) {
                            is ChallengerSectionItem ->
                                item.copy(isSelected = item.id == filterItem?.challenger?.id) as T
                            is MarkerTypeSelectionItem ->
                                item.copy(isSelected = item.id == filterItem?.markerType?.id) as T
                            else -> item
                        }
                    }
                )
            )
        }
        submitList(updatedItems.toList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return SectionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.onrewind_pager_item_picker_section,
                    parent,
                    false
                )
        )
    }

    /**
     * The listener on the whole page view lets taps that miss every item reach
     * onOutsideClickListener.
     */
    override fun onBind(holder: SectionViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onOutsideClickListener()
        }
        val items = getItem(position).items
        val topItems: List<SectionItem>
        var bottomItems: List<SectionItem>
        if (orientation == MarkersOrientation.VERTICAL) {
            // Even-indexed items fill the top row, odd-indexed items the bottom row
            topItems = items.withIndex().filter { it.index % 2 == 0 }.take(ITEMS_PER_ROW).map { it.value }
            // With five items a to e, the top row is a, c, e and the bottom row is b, d. Each row
            // is capped at ITEMS_PER_ROW, so at most eight items are shown.
            bottomItems = items.withIndex().filter { it.index % 2 == 1 }.take(ITEMS_PER_ROW).map { it.value }
            // A filler pads the bottom row, e.g. b, d, filler under a, c, e, so both rows have the
            // same number of slots. It is not added when the bottom row is empty, as with a single
            // item.
            if (topItems.size != bottomItems.size && bottomItems.isNotEmpty()) {
                bottomItems = bottomItems + FillerSectionItem("fill", 1)
            }
        } else {
            // Six items give four on top and two below. Items past the eighth are not shown.
            topItems = items.take(ITEMS_PER_ROW)
            bottomItems = items.drop(ITEMS_PER_ROW).take(ITEMS_PER_ROW)
        }
        bindItems(holder.topContainer, topItems, isTopLine = true)
        bindItems(holder.bottomContainer, bottomItems, isTopLine = false)
        // An empty bottom row is hidden so a one-row page takes no extra space.
        holder.bottomContainer.isGone = bottomItems.isEmpty()
    }

    @Suppress("UNCHECKED_CAST")
    private fun bindItems(container: LinearLayout, items: List<SectionItem>, isTopLine: Boolean) {
        container.generateViews(
            items.size,
            { parent: ViewGroup ->
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.onrewind_pager_item_picker, parent, true)
            }
        ) { index, itemView ->
            val item = items[index]
            // Only marker-type items can be disabled. Every other item, fillers included, counts
            // as enabled, and disabled items are faded to 0.2 alpha.
            val isEnabled = (item as? MarkerTypeSelectionItem)?.markerType?.isEnabled ?: true
            itemView.isEnabled = isEnabled
            itemView.alpha = if (isEnabled) 1f else 0.2f
            if (item is FillerSectionItem) {
                // Invisible rather than gone, so the filler still takes up its slot in the row.
                itemView.isInvisible = true
            } else {
                itemView.isVisible = true
                val icon = itemView.findViewById<ImageView>(R.id.icon)
                val text = itemView.findViewById<TextView>(R.id.text)
                val separatorLine = itemView.findViewById<View>(R.id.separatorLine)
                separatorLine.isVisible = item is ChallengerSectionItem
                separatorLine.setPadding(
                    separatorLine.paddingLeft,
                    separatorLine.paddingTop,
                    separatorLine.paddingRight,
                    separatorLine.paddingBottom
                )
                val margin = itemView.resources.getDimensionPixelSize(R.dimen.onrewind_picker_item_margin)
                // The top row pads the separator above it, and the bottom row pads it below.
                val marginTop = if (isTopLine) margin else 0
                val marginBottom = if (!isTopLine) margin else 0
                separatorLine.setPadding(
                    separatorLine.paddingLeft,
                    marginTop,
                    separatorLine.paddingRight,
                    marginBottom
                )
                // Activated state mirrors the isSelected flag computed in setItems, so the layout
                // can style the selected entry.
                itemView.isActivated = item.isSelected
                ImageBindings.loadIcon(icon, item.iconUrl, item.defaultIconResId)
                // Falls back to the item's default string resource when it has no name.
                text.text = item.name ?: text.context.getString(item.defaultTextResId)
                itemView.tag = this
                itemView.setOnClickListener {
                    // Cast back to T for the listener. Fillers never reach this branch, so they
                    // get no click listener.
                    onSectionItemClickListener?.onClick(item as T)
                }
            }
        }
    }

    interface OnSectionItemClickListener<T : SectionItem> {
        fun onClick(item: T)
    }

    internal class PageCallback<T : SectionItem> : DiffUtil.ItemCallback<PageSection<T>>() {

        /**
         * Two sections count as the same when they hold the same item ids in the same order.
         */
        override fun areItemsTheSame(oldItem: PageSection<T>, newItem: PageSection<T>): Boolean {
            if (oldItem.items.size != newItem.items.size) return false
            for (i in 0 until oldItem.items.size) {
                if (oldItem.items[i].id != newItem.items[i].id) return false
            }
            return true
        }

        /**
         * Relies on item equality, so a change to isSelected alone marks the section as changed
         * and causes it to rebind.
         */
        override fun areContentsTheSame(oldItem: PageSection<T>, newItem: PageSection<T>): Boolean {
            if (oldItem.items.size != newItem.items.size) return false
            for (i in 0 until oldItem.items.size) {
                if (oldItem.items[i] != newItem.items[i]) return false
            }
            return true
        }

    }

    class SectionViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val topContainer: LinearLayout = root.findViewById(R.id.topContainer)
        val bottomContainer: LinearLayout = root.findViewById(R.id.bottomContainer)
    }

    private companion object {
        /**
         * Caps each row, so a page shows at most eight items.
         */
        private const val ITEMS_PER_ROW = 4
        private const val ITEM_WEIGHT = 6
        /**
         * Evaluates to 4 * 6 = 24.
         */
        private const val TOTAL_ROW_WEIGHT = ITEMS_PER_ROW * ITEM_WEIGHT
    }
}
