/*
 * A base fragment that shows a list of stats pages as tabs over a ViewPager, inside the content
 * switcher from BaseContentFragment. During onAttach it creates the StatsComponent from the
 * parent's event component, and it serves as the StatsComponentContainer for its child page
 * fragments. Each non-null data update replaces the pager adapter's pages. The modules to show
 * travel in the arguments as enum ordinals.
 */
package com.galvimex.onrewind.ui.stats.common

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.galvimex.onrewind.R
import com.galvimex.onrewind.di.EventComponentContainer
import com.galvimex.onrewind.di.stats.StatsComponent
import com.galvimex.onrewind.di.stats.StatsComponentContainer
import com.galvimex.onrewind.domain.entity.event.OnRewindModule
import com.galvimex.onrewind.ui.stats.StatsPageUI
import com.galvimex.onrewind.ui.stats.StatsPagerAdapter

abstract class StatsContainerFragment<DATA, PAGE : StatsPageUI<DATA>>
    : BaseContentFragment<List<PAGE>>(), StatsComponentContainer {

    override val statsComponent: StatsComponent
        get() = _statsComponent
    private lateinit var _statsComponent: StatsComponent

    protected var tabs: TabLayout? = null
    protected var statsPager: ViewPager? = null

    override val baseContentLayoutResId: Int
        get() = R.layout.onrewind_fragment_stats_base_content

    @LayoutRes
    override fun getContentLayoutResId(): Int = R.layout.onrewind_fragment_stats

    override fun onAttach(context: Context) {
        // Built before super.onAttach so createViewModel can already reach it; this fails when the
        // parent fragment is not an EventComponentContainer.
        _statsComponent = createStatsComponent()
        super.onAttach(context)
    }

    private fun createStatsComponent(): StatsComponent {
        val parent = parentFragment
        if (parent !is EventComponentContainer) throw IllegalStateException("Can't find event component container.")
        return parent.eventComponent.createStatsComponent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tabs = view.findViewById(R.id.tabLayout)

        statsPager = view.findViewById<ViewPager>(R.id.statsPager)?.apply {
            // Uses the child fragment manager so the page fragments have this fragment as
            // parentFragment, which is how they find statsComponent.
            adapter = StatsPagerAdapter<PAGE>(requireContext(), childFragmentManager)
        }
        tabs?.setupWithViewPager(statsPager)
    }

    override fun onDataChanged(data: List<PAGE>?) {
        // Null data leaves the current pages in place.
        data ?: return
        @Suppress("UNCHECKED_CAST")
        (statsPager?.adapter as? StatsPagerAdapter<PAGE>)?.pages = data
    }

    val modules: Set<OnRewindModule>
        get() = arguments?.getIntArray(EXTRA_MODULES)?.map { OnRewindModule.values().getOrNull(it) }?.filterNotNull()?.toSet() ?: emptySet()

    companion object {

        private const val EXTRA_MODULES = "EXTRA_STATS_MODULES"

        fun buildArgs(modules: Set<OnRewindModule>) = Bundle().apply {
            // Stores ordinals, so changing the order of OnRewindModule changes which module a
            // stored index reads back as.
            putIntArray(EXTRA_MODULES, modules.map { it.ordinal }.toIntArray())
        }
    }
}
