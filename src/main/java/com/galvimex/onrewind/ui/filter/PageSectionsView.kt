/*
 * Base view for a paged, horizontally snapping picker of sections; subclasses supply the layout,
 * marker orientation and the reaction to a marker click. Clicks from the adapter are routed to
 * onMarkerClicked. Closing through the close button, an outside click in the adapter or a tap on
 * this view itself reports onCloseClick and then calls restoreOriginal. Becoming visible calls
 * saveOriginal first, so subclasses can snapshot state there and undo it on close.
 */
package com.galvimex.onrewind.ui.filter

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.filter.entity.ChallengerSectionItem
import com.galvimex.onrewind.ui.filter.entity.MarkerTypeSelectionItem
import com.galvimex.onrewind.ui.filter.entity.PageSection
import com.galvimex.onrewind.ui.filter.entity.SectionItem
import com.galvimex.onrewind.ui.widget.OnRewindCirclePageIndicator

abstract class PageSectionsView<T: SectionItem> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is initialised during base construction, so getMarkersOrientation runs before subclass
     * fields exist and must return a value that needs none of them.
     */
    protected val itemsAdapter = SectionsRecyclerAdapter<T>(getMarkersOrientation())
    protected val pickerRecycler: RecyclerView
    protected val pickerPageIndicator: OnRewindCirclePageIndicator
    protected val closePicker: View

    var callbacks: Callbacks<T>? = null

    init {
        inflate(context, getLayoutResId(), this)
        // Being clickable lets the view receive taps on its own background, which the listener
        // below treats as a close.
        isClickable = true

        val snapHelper = PagerSnapHelper()
        pickerRecycler = findViewById(R.id.pickerRecycler)
        pickerRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        pickerRecycler.adapter = itemsAdapter
        (pickerRecycler.itemAnimator as? DefaultItemAnimator)?.run {
            // With change animations off, rows do not cross-fade when they are rebound after a
            // selection change.
            supportsChangeAnimations = false
        }

        pickerPageIndicator = findViewById(R.id.pickerPageIndicator)
        pickerPageIndicator.setRecyclerView(pickerRecycler)
        snapHelper.attachToRecyclerView(pickerRecycler)

        closePicker = findViewById(R.id.closePicker)
        closePicker.setOnClickListener {
            callbacks?.onCloseClick()
            restoreOriginal()
        }

        itemsAdapter.onOutsideClickListener = {
            callbacks?.onCloseClick()
            restoreOriginal()
        }

        setOnClickListener {
            callbacks?.onCloseClick()
            restoreOriginal()
        }

        itemsAdapter.onSectionItemClickListener = object : SectionsRecyclerAdapter.OnSectionItemClickListener<T> {
            override fun onClick(item: T) {
                onMarkerClicked(item)
            }
        }
    }

    protected abstract fun getLayoutResId(): Int
    protected abstract fun getMarkersOrientation(): SectionsRecyclerAdapter.MarkersOrientation

    open fun onMarkerClicked(item: T) {}

    protected open fun saveOriginal() {}

    protected open fun restoreOriginal() {}

    fun setItems(items: List<PageSection<T>>) {
        // The indicator is notified after each new list so its page dots follow the data.
        itemsAdapter.setItems(items)
        pickerPageIndicator.notifyDataSetChanged()
    }

    override fun setVisibility(visibility: Int) {
        // Only a change into VISIBLE takes the snapshot and scrolls back to the first page;
        // setting VISIBLE again while already shown keeps the earlier snapshot.
        if (getVisibility() != visibility && visibility == View.VISIBLE) {
            saveOriginal()
            pickerRecycler.scrollToPosition(0)
        }
        super.setVisibility(visibility)
    }

    /**
     * Drops the null slots in a fixed order, challenger before marker type; an empty filter gives
     * an empty list.
     */
    fun FilterItem.toList(): List<SectionItem> {
        return listOfNotNull(
            challenger,
            markerType,
        )
    }

    interface Callbacks<T: SectionItem> {
        fun onCloseClick()
        fun onConfirm(appliedFilters: List<T>)
        fun onItemClicked(item: T, selectedFilters: List<T>)
    }

    data class FilterItem(
        var challenger: ChallengerSectionItem? = null,
        var markerType: MarkerTypeSelectionItem? = null,
    )
}
