/*
 * Builds a CyclingStatsViewModel through a provider factory with injected dependencies. Once the
 * view exists, it passes the data of each newly selected pager page to selectStage.
 */
package com.galvimex.onrewind.ui.stats.cycling

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.galvimex.onrewind.ui.stats.StatsPagerAdapter
import com.galvimex.onrewind.ui.stats.common.StatsContainerFragment
import com.galvimex.onrewind.ui.stats.cycling.adapter.CyclingStatsPageUI
import com.galvimex.onrewind.ui.util.getViewModelProvider

class CyclingStatsFragment : StatsContainerFragment<String?, CyclingStatsPageUI>() {

    override fun createViewModel() = getViewModelProvider {
        CyclingStatsViewModel().apply {
            statsComponent.inject(this)
        }
    }[CyclingStatsViewModel::class.java]

    /**
     * Narrows the base view model to the concrete type; the cast holds because createViewModel
     * returns a CyclingStatsViewModel.
     */
    override val viewModel: CyclingStatsViewModel
        get() = super.viewModel as CyclingStatsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statsPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // If the adapter is not a StatsPagerAdapter or the position has no page,
                // selectStage receives null, which the String? data type allows.
                @Suppress("UNCHECKED_CAST")
                viewModel.selectStage(
                    (statsPager?.adapter as? StatsPagerAdapter<CyclingStatsPageUI>)
                        ?.pages?.getOrNull(position)?.data
                )
            }
        })
    }
}
