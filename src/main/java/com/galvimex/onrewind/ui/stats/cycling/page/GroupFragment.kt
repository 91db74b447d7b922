/*
 * Shows one group of cycling standings as a list of rows, a type-specific legend and up to two
 * filter spinners. newInstance stores the stage and group ids. onViewCreated builds the adapters
 * and observes the view model's group for those ids. Each emission submits the cells, refreshes
 * the legend and rebinds the filters, while spinner picks go back through selectFilter. The view
 * model is looked up through the fragment hierarchy on every access.
 */
package com.galvimex.onrewind.ui.stats.cycling.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.cycling.GroupLegend
import com.galvimex.onrewind.domain.entity.stats.cycling.StandingsType
import com.galvimex.onrewind.ui.stats.cycling.CyclingStatsViewModel
import com.galvimex.onrewind.ui.stats.cycling.page.adapter.CyclingStandingsAdapter
import com.galvimex.onrewind.ui.stats.cycling.page.adapter.FilterAdapter
import com.galvimex.onrewind.ui.stats.cycling.page.entity.FilterUI
import com.galvimex.onrewind.ui.stats.cycling.page.entity.GroupUI
import com.galvimex.onrewind.ui.stats.cycling.page.view.CombativeLegendView
import com.galvimex.onrewind.ui.stats.cycling.page.view.IndividualPointsLegendView
import com.galvimex.onrewind.ui.stats.cycling.page.view.IndividualTimeLegendView
import com.galvimex.onrewind.ui.stats.cycling.page.view.LegendView
import com.galvimex.onrewind.ui.stats.cycling.page.view.TeamLegendView
import com.galvimex.onrewind.ui.util.getViewModelProvider
import com.galvimex.onrewind.ui.util.nonNullObserve

class GroupFragment : Fragment() {

    companion object {
        private const val EXTRA_STAGE_ID = "extra_stage_id"
        private const val EXTRA_GROUP_ID = "extra_group_id"

        /**
         * The ids go into the arguments bundle, which the framework restores when it recreates the
         * fragment.
         */
        fun newInstance(stageId: String, groupId: String): GroupFragment {
            return GroupFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_STAGE_ID, stageId)
                    putString(EXTRA_GROUP_ID, groupId)
                }
            }
        }
    }

    private var currentGroupUI: GroupUI? = null

    // The view model is shared with the grandparent fragment
    private val vm: CyclingStatsViewModel?
        get() = parentFragment?.requireParentFragment()?.let { fragment ->
            fragment.getViewModelProvider(null).get(CyclingStatsViewModel::class.java)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates through a clone bound to the container's context, so the layout uses that
        // context's theme.
        return inflater.cloneInContext(container?.context)
            .inflate(R.layout.onrewind_fragment_stats_cycling_standings_group, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter per view is captured by the observer below, so every emission updates this
        // same list.
        val adapter = CyclingStandingsAdapter()
        view.findViewById<RecyclerView>(R.id.standingsRecycler).apply {
            layoutManager = LinearLayoutManager(this@GroupFragment.context)
            this.adapter = adapter
        }
        view.findViewById<Spinner>(R.id.filter1).adapter =
            FilterAdapter(
                itemLayoutResId = R.layout.onrewind_stats_cycling_filter_list_item_start,
                dropdownItemLayoutResId = R.layout.onrewind_stats_cycling_filter_list_item_dropdown_start
            )
        view.findViewById<Spinner>(R.id.filter2).adapter =
            FilterAdapter(
                itemLayoutResId = R.layout.onrewind_stats_cycling_filter_list_item_end,
                dropdownItemLayoutResId = R.layout.onrewind_stats_cycling_filter_list_item_dropdown_end
            )

        // requireArguments throws if no arguments were set. A missing id becomes an empty string
        // rather than null.
        val stageId = requireArguments().getString(EXTRA_STAGE_ID).orEmpty()
        val groupId = requireArguments().getString(EXTRA_GROUP_ID).orEmpty()

        // If vm is null, no observer is registered and the view stays empty. Otherwise the
        // observer is tied to viewLifecycleOwner.
        vm?.getGroup(stageId, groupId)?.nonNullObserve(viewLifecycleOwner) {
            currentGroupUI = it
            adapter.submitList(it.cells)
            setupLegend(it)
            updateFilters(it.filters)
        }
    }

    private fun setupLegend(group: GroupUI) {
        val container = view?.findViewById<ViewGroup>(R.id.legendContainer) ?: return
        // The container's tag records which type's legend is shown. A later group of the same type
        // keeps the existing view and its earlier legend data.
        if (container.tag == group.type) return
        container.tag = group.type
        container.removeAllViews()

        val legendView = when (group.type) {
            StandingsType.INDIVIDUAL_TIME -> IndividualTimeLegendView(requireContext())
            StandingsType.COMBATIVE -> CombativeLegendView(requireContext())
            StandingsType.INDIVIDUAL_POINTS -> IndividualPointsLegendView(requireContext())
            StandingsType.TEAM -> TeamLegendView(requireContext())
        }

        // Each branch is a different LegendView subtype. Because generics are erased, the cast
        // only checks for LegendView, so group.legend must suit the view built for its type.
        @Suppress("UNCHECKED_CAST")
        (legendView as LegendView<GroupLegend>).legend = group.legend
        legendView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        container.addView(legendView)
    }

    private fun updateFilters(filters: List<FilterUI>) {
        view?.let {
            // The filter row is hidden when there are no filters. With one filter, only the first
            // spinner shows.
            it.findViewById<View>(R.id.filterContainer).isVisible = filters.isNotEmpty()
            bindFilter(it.findViewById(R.id.filter1), filters.getOrNull(0))
            bindFilter(it.findViewById(R.id.filter2), filters.getOrNull(1))
        }
    }

    private fun bindFilter(spinner: Spinner, filter: FilterUI?) {
        // A missing filter hides its spinner. A spinner whose adapter is not a FilterAdapter stays
        // visible but unbound.
        spinner.isVisible = filter != null
        if (filter == null) return
        val filterAdapter = spinner.adapter as? FilterAdapter ?: return
        // Detach the listener while the data and selection are set programmatically
        spinner.onItemSelectedListener = null
        filterAdapter.data = filter.items
        spinner.setSelection(filter.selectedIndex)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The listener captures this bind's filter, so the guard compares against the
                // index set here. Spinner can report setSelection after layout; that callback is
                // ignored. For example, with selectedIndex 2, a report of 2 does nothing, while a
                // pick at 0 calls selectFilter with item 0.
                if (filter.selectedIndex == position) return
                val selectedItem = filterAdapter.getItem(position)
                vm?.selectFilter(filter.type, selectedItem)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }
}
