package com.galvimex.onrewind.ui.stats

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.galvimex.onrewind.ui.stats.common.AnalyticsFragment

/**
 * Pager of stats pages: one fragment per [StatsPageUI], titled by the page. When a page becomes the
 * current one and it is an [AnalyticsFragment], its page view is tracked.
 */
class StatsPagerAdapter<PAGE : StatsPageUI<*>>(
    private val context: Context,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /** Setting an equal list (a reload with the same tabs) keeps the pages as they are. */
    var pages: List<PAGE> = emptyList()
        set(value) {
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    private var currentFragment: Fragment? = null

    override fun getCount(): Int = pages.size

    override fun getItem(position: Int): Fragment = pages[position].createFragment()

    override fun getPageTitle(position: Int): CharSequence = pages[position].getTitle(context)

    /**
     * Pages are rebuilt whenever the list changes, so a page never shows an entry it was not made
     * for.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        val fragment = obj as? Fragment
        if (fragment != null && fragment !== currentFragment) {
            currentFragment = fragment
            (fragment as? AnalyticsFragment)?.let { trackWhenResumed(fragment, it) }
        }
    }

    /** A new page is not attached yet when it becomes current: it is tracked once it resumes. */
    private fun trackWhenResumed(fragment: Fragment, page: AnalyticsFragment) {
        if (fragment.isResumed) {
            page.trackPage()
            return
        }
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    source.lifecycle.removeObserver(this)
                    if (currentFragment === fragment) page.trackPage()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }
}
