/*
 * Shows one stage's standings as a tabbed pager of group pages, with back and forward arrows. The
 * view model comes from the parent fragment's scope, and the stage id comes from this fragment's
 * arguments. Each standings emission replaces the pages when their count changes, jumps to the
 * selected index and shows or hides the tab strip. A page change made by the user goes back to the
 * view model through selectGroup. Arrow visibility is recomputed after every emission and every
 * page change.
 */
package com.galvimex.onrewind.ui.stats.cycling.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager

import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.stats.StatsPagerAdapter
import com.galvimex.onrewind.ui.stats.cycling.CyclingStatsViewModel
import com.galvimex.onrewind.ui.stats.cycling.page.entity.GroupPageUI
import com.galvimex.onrewind.ui.util.getViewModelProvider
import com.galvimex.onrewind.ui.util.nonNullObserve
import com.galvimex.onrewind.ui.widget.CenteringTabLayout

class StandingsFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through an inflater cloned for the container's context, so the layout uses that
        // context's theme.
        return inflater.cloneInContext(container?.context).inflate(
            R.layout.onrewind_fragment_stats_cycling_standings,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pagerParent = requireParentFragment()
        // Scoped to the parent fragment, so this page shares one view model instance with
        // everything else that uses the same parent.
        val viewModel = pagerParent.getViewModelProvider(null)
            .get(CyclingStatsViewModel::class.java)
        val adapter =
            StatsPagerAdapter<GroupPageUI>(requireContext(), childFragmentManager)
        val viewPager = view.findViewById<ViewPager>(R.id.groupsPager).apply {
            this.adapter = adapter
        }
        val tabLayout = view.findViewById<CenteringTabLayout>(R.id.tabs).apply {
            setupWithViewPager(viewPager)
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Forwards the selection only while resumed, so a setCurrentItem call from the
                // observer before resume does not feed back into the model.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    viewModel.selectGroup(adapter.pages[position].data.groupId)
                }
                syncArrows()
            }
        })
        // A missing argument falls back to an empty stage id instead of throwing.
        val stageId = requireArguments().getString(EXTRA_STAGE_ID) ?: ""
        val standings = viewModel.getStandings(stageId)
        standings.nonNullObserve(viewLifecycleOwner) {
            // Pages are replaced only when their count differs, so an emission with the same
            // number of pages keeps the current adapter pages.
            if (adapter.pages.size != it.pages.size) {
                adapter.pages = it.pages
            }
            if (viewPager.currentItem != it.selectedIndex) {
                // Jumps without animation to the model's selected page.
                viewPager.setCurrentItem(it.selectedIndex, false)
                tabLayout.reselectTab()
            }
            view.findViewById<View>(R.id.tabsContainer).visibility =
                if (it.hasTabs) View.VISIBLE else View.GONE
            syncArrows()
        }

        view.findViewById<View>(R.id.backArrow).setOnClickListener {
            // The guard keeps the index from going below the first page.
            if (viewPager.currentItem > 0) viewPager.currentItem--
        }
        view.findViewById<View>(R.id.forwardArrow).setOnClickListener {
            // The guard keeps the index below the page count; with 3 pages, item 2 does not
            // advance.
            if (viewPager.currentItem + 1 < adapter.count) viewPager.currentItem++
        }
    }

    /**
     * Arrows follow the pager position; with 3 pages, item 0 shows only forward, item 1 shows
     * both, and item 2 shows only back.
     */
    private fun syncArrows() {
        // Returns early when there is no view, because the page listener can fire outside the
        // view's lifetime.
        val view = view ?: return
        val viewPager = view.findViewById<ViewPager>(R.id.groupsPager)
        val currentItem = viewPager.currentItem

        view.findViewById<View>(R.id.backArrow).visibility =
            if (currentItem > 0) View.VISIBLE else View.GONE

        // With no adapter the count is 0, so the forward arrow stays hidden.
        val count = viewPager.adapter?.count ?: 0
        view.findViewById<View>(R.id.forwardArrow).visibility =
            if (currentItem < count - 1) View.VISIBLE else View.GONE
    }

    companion object {

        private const val EXTRA_STAGE_ID = "stage_id"

        /**
         * The stage id is stored in the arguments and read back in onViewCreated.
         */
        fun newInstance(stageId: String): StandingsFragment {
            return StandingsFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_STAGE_ID, stageId)
                }
            }
        }
    }
}
