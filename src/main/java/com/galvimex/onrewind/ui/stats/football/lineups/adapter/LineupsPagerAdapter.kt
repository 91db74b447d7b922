/*
 * Shows each LineupPage as its own pager page, built as a two-column RecyclerView grid whose
 * LineupPlayerAdapter receives that page's players. Assigning pages notifies the pager, which then
 * calls getItemPosition for each live page view. That call reads the ItemInfo kept in the view's
 * tag and resubmits the current players to the existing adapter, or drops the page when its
 * position no longer exists.
 */
package com.galvimex.onrewind.ui.stats.football.lineups.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.galvimex.onrewind.ui.stats.football.lineups.entity.LineupPage

class LineupsPagerAdapter(private val context: Context) : PagerAdapter() {

    var pages: List<LineupPage> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = getData(position)
        return LineupPlayerAdapter(item.displayIcons).apply {
            submitList(item.players)
        }.let {
            RecyclerView(container.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutManager = GridLayoutManager(container.context, 2)
                adapter = it
                // Keeping the position and adapter on the view lets getItemPosition update the
                // list in place instead of building a new RecyclerView.
                tag = ItemInfo(position, it)
                container.addView(this)
            }
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // Refresh the page's list with the current data for its position
        (obj as View).tag.let {
            (it as ItemInfo).apply {
                // When pages shrinks, for example from 2 to 1, the page at position 1 returns
                // POSITION_NONE, so the pager destroys it rather than indexing past the end.
                if (position >= pages.size) return PagerAdapter.POSITION_NONE
                adapter.submitList(getData(position).players)
            }
        }
        // The base PagerAdapter returns POSITION_UNCHANGED, so every surviving page keeps its view
        // and only its list contents change.
        return super.getItemPosition(obj)
    }

    private fun getData(position: Int) = pages[position]

    override fun getPageTitle(position: Int): CharSequence? =
        context.getString(getData(position).titleResId)

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    private class ItemInfo(
        val position: Int,
        val adapter: LineupPlayerAdapter
    )
}
