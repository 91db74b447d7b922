/*
 * Shows competition standings as pages of a ViewPager with tabs, one page per round supplied by
 * the view model. The view model comes from a provider factory that injects it and starts its
 * first load. onDataChanged pushes each new round list into the pager adapter and hides the tabs
 * when there is at most one round. View references are set in onViewCreated and cleared in
 * onDestroyView, while the adapter lives as long as the fragment. Page selection and page tracking
 * both send an analytics event carrying the stage type of the visible page.
 */
package com.galvimex.onrewind.ui.stats.football.standings

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.stats.football.StageType
import com.galvimex.onrewind.ui.stats.common.BaseStatsPageFragment
import com.galvimex.onrewind.ui.stats.common.viewmodel.BaseStateViewModel
import com.galvimex.onrewind.ui.stats.football.standings.adapter.StandingsPagerAdapter
import com.galvimex.onrewind.ui.stats.football.standings.entity.RoundInfoUI
import com.galvimex.onrewind.ui.util.dpToPx
import com.galvimex.onrewind.ui.util.getViewModelProvider

class StandingsFragment : BaseStatsPageFragment<List<RoundInfoUI>>() {
    /**
     * Created with the fragment rather than the view, so it keeps its rounds across view
     * recreation and is only detached from the pager in onDestroyView.
     */
    private val adapter = StandingsPagerAdapter()

    private var standingsPager: ViewPager? = null
    private var standingsTabs: TabLayout? = null

    override fun onDataChanged(data: List<RoundInfoUI>?) {
        adapter.setRounds(data ?: emptyList())
        // Null data counts as empty, so tabs show only for two or more rounds; for example one
        // round hides them.
        standingsTabs?.isVisible = (data ?: emptyList()).size > 1
    }

    /**
     * The provider is queried with the raw BaseStateViewModel class, so the generic type has to be
     * restored by an unchecked cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createViewModel(): BaseStateViewModel<List<RoundInfoUI>> {
        return getViewModelProvider {
            StandingsViewModel().also {
                // Injection must happen before reloadData, because loading uses the injected
                // interactor.
                statsComponent.inject(it)
                it.reloadData()
            }
        }[BaseStateViewModel::class.java] as BaseStateViewModel<List<RoundInfoUI>>
    }

    /**
     * Relies on createViewModel always building a StandingsViewModel, otherwise this cast throws.
     */
    override val viewModel get() = super.viewModel as StandingsViewModel

    override fun getContentLayoutResId() = R.layout.onrewind_fragment_stats_standings

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        standingsPager = view.findViewById(R.id.standingsPager)
        standingsPager?.adapter = adapter

        standingsTabs = view.findViewById(R.id.standingsTabs)
        standingsTabs?.setupWithViewPager(standingsPager)
        // Only the start padding changes to 16dp; top, end and bottom keep their current values.
        standingsTabs?.setPaddingRelative(
            16.dpToPx(),
            standingsTabs?.paddingTop ?: 0,
            standingsTabs?.paddingEnd ?: 0,
            standingsTabs?.paddingBottom ?: 0
        )


        standingsPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                sendLineupsEvent("stage_type", getStageAnalyticsParam())
            }
        })
    }

    override fun onDestroyView() {
        // Detaching the adapter first keeps the pager from holding the adapter after the view is
        // gone.
        standingsPager?.adapter = null
        standingsPager = null
        standingsTabs = null

        super.onDestroyView()
    }

    override fun trackPage() {
        sendLineupsEvent("tab", getStageAnalyticsParam())
    }

    /**
     * Yields null when the view is destroyed, the adapter has no item at the current page, or that
     * item has no stage type.
     */
    private fun getStageAnalyticsParam() = standingsPager?.let { pager ->
        adapter.getItem(pager.currentItem)?.stageType?.let { stageType ->
            when (stageType) {
                StageType.DOMESTIC -> "domestic"
                StageType.GROUP -> "group"
                StageType.KNOCKOUT -> "knockout"
            }
        }
    }

    /**
     * The stage value, possibly null, goes straight into lineupsEventAction.
     */
    private fun sendLineupsEvent(action: String, stage: String?) {
        val analyticsParams = mutableMapOf<String, String>()
        stage?.let { analyticsParams.put("stage", it) }
        analytics.sendEvent { lineupsEventAction(action, stage) }
    }
}
