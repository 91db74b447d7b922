/*
 * Feeds a ViewPager one page per round, each page a RecyclerView with its own
 * RoundRecyclerAdapter. setRounds swaps the list and notifies the pager. The pager then asks
 * getItemPosition about each live page, which either refreshes that page's adapter in place or
 * lets the page be dropped.
 */
package com.galvimex.onrewind.ui.stats.football.standings.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.stats.football.standings.entity.RoundInfoUI
import com.galvimex.onrewind.ui.util.dpToPx

class StandingsPagerAdapter : PagerAdapter() {

    /**
     * Stored as the page view's tag so that getItemPosition can recover which round and which
     * adapter a page shows.
     */
    private class ItemInfo(val position: Int, val adapter: RoundRecyclerAdapter)

    private var rounds = emptyList<RoundInfoUI>()

    fun setRounds(rounds: List<RoundInfoUI>) {
        this.rounds = rounds
        notifyDataSetChanged()
    }

    fun getItem(position: Int): RoundInfoUI? = rounds.getOrNull(position)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val adapter = RoundRecyclerAdapter()
        adapter.submitList(rounds[position].items)

        val bottomHeight = container.resources
            .getDimensionPixelOffset(R.dimen.onrewind_stats_standings_bottom_shadow_height)

        val view = RecyclerView(container.context).apply {
            clipToPadding = false
            // The top padding is 14dp and the bottom padding matches the bottom shadow height.
            // With clipToPadding off, rows still draw inside those padded bands while scrolling.
            setPadding(paddingLeft, 14.dpToPx(), paddingRight, bottomHeight)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            layoutManager = LinearLayoutManager(container.context)
            this.adapter = adapter
            tag = ItemInfo(position, adapter)
        }
        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = rounds.size

    /**
     * A page keeps its view while its index still exists and gets the new round's items. For
     * example, going from 5 rounds to 3, pages 0 to 2 are refreshed, while pages 3 and 4 return
     * POSITION_NONE and are removed.
     */
    override fun getItemPosition(obj: Any): Int {
        val info = (obj as View).tag as ItemInfo
        return if (info.position < rounds.size) {
            info.adapter.submitList(rounds[info.position].items)
            POSITION_UNCHANGED
        } else {
            POSITION_NONE
        }
    }

    override fun getPageTitle(position: Int): CharSequence? = rounds[position].label

    /**
     * instantiateItem returns the RecyclerView itself, so an identity check is the whole match
     * test.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj
}
