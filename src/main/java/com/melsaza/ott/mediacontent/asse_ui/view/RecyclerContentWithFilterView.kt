/*
 * A recycler content view with a filter spinner, which inflates its own layout in init and
 * registers the recycler and the refresh layout with the base class so that the base class can
 * drive them.
 */
package com.melsaza.ott.mediacontent.asse_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melsaza.ott.mediacontent.asse_ui.R
import com.galvimex.components.views2.content.BaseRecyclerContentView
import com.galvimex.coreui.utils.extensions.initColor

class RecyclerContentWithFilterView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseRecyclerContentView(context, attrs, defStyleAttr) {

    override fun createViews() {
        // views are inflated in init
    }

    /**
     * Set in init from the inflated layout, so that layout must contain sectionFiltersSpinner or
     * construction fails.
     */
    val contentFilters: Spinner

    init {
        View.inflate(context, R.layout.media_content_section_detail_content, this)
        setContentRecyclerView(findViewById<RecyclerView>(R.id.content_recycler_view))
        setContentRefreshLayout(findViewById<SwipeRefreshLayout>(R.id.content_refresh_layout))
        contentFilters = findViewById(R.id.sectionFiltersSpinner)
        // Reads back the refresh layout that was just registered and applies the color set only
        // when that read is not null.
        contentRefreshLayout?.let { it.initColor() }
    }
}
