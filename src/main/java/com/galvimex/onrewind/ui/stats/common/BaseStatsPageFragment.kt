/*
 * A base for stats pages that takes its analytics from the StatsComponent held by the parent
 * fragment.
 */
package com.galvimex.onrewind.ui.stats.common

import android.content.Context
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.di.stats.StatsComponent
import com.galvimex.onrewind.di.stats.StatsComponentContainer
import javax.inject.Inject

abstract class BaseStatsPageFragment<DATA> : BaseContentFragment<DATA>(), AnalyticsFragment {

    @Inject
    lateinit var analytics: OnRewindAnalytics

    override fun onAttach(context: Context) {
        // Assigned before super.onAttach, which calls createViewModel, so view models can already
        // use analytics; this throws if the parent fragment is not a StatsComponentContainer.
        analytics = statsComponent.analytics
        super.onAttach(context)
    }

    protected val statsComponent: StatsComponent
        get() {
            val parent = parentFragment
            if (parent !is StatsComponentContainer) throw IllegalStateException("Can't find event component container.")
            return parent.statsComponent
        }
}
