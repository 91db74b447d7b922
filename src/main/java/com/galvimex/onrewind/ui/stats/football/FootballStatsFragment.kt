/*
 * Hosts the football stats pages in a pager container. It supplies its own view model, built from
 * the container's modules, and keeps up to four neighbouring pages alive offscreen.
 */
package com.galvimex.onrewind.ui.stats.football

import android.os.Bundle
import android.view.View

import com.galvimex.onrewind.ui.stats.common.StatsContainerFragment
import com.galvimex.onrewind.ui.stats.football.adapter.FootballStatsPage
import com.galvimex.onrewind.ui.stats.football.adapter.FootballStatsPageType
import com.galvimex.onrewind.ui.util.getViewModelProvider

class FootballStatsFragment : StatsContainerFragment<FootballStatsPageType, FootballStatsPage>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only after super.onViewCreated returns, and the safe call skips it when
        // statsPager is null.
        statsPager?.setOffscreenPageLimit(4)
    }

    override fun createViewModel(): FootballStatsViewModel =
        getViewModelProvider {
            // The lambda is the factory that getViewModelProvider uses to build the view model.
            FootballStatsViewModel(modules)
        }.get(FootballStatsViewModel::class.java)
}
