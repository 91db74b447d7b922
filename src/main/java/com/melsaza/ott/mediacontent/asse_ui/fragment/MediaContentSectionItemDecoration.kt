/*
 * Sets the top offset of each item in a media content section list, chosen by the item's view
 * type. The first item gets the toolbar height unless it is a slider or video item, and later
 * items get fixed dp gaps. A carousel's gap also depends on the section above it. The value of
 * toolbarHeight at the time of layout is the one used.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melsaza.ott.mediacontent.asse_ui.R
import com.galvimex.kotlin.extensions.dpToPx

class MediaContentSectionItemDecoration : RecyclerView.ItemDecoration() {

    private companion object {
        /**
         * Matches no layout id, so if the previous type can't be read, a carousel falls to the
         * else branch and gets no gap.
         */
        const val NO_TYPE = -1
    }

    /**
     * Height in pixels applied above a first item that isn't a slider or video item; stays 0 until
     * set.
     */
    var toolbarHeight: Int = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views that are being removed or not yet bound report a negative position, so their
        // offsets are left as they are.
        if (position < 0) {
            return
        }
        val adapter = parent.adapter ?: return
        val itemViewType = adapter.getItemViewType(position)
        if (position == 0) {
            when (itemViewType) {
                R.layout.media_content_section_slider,
                R.layout.media_content_video_item -> Unit
                else -> outRect.top = toolbarHeight
            }
            return
        }
        val prevItemType = parent.adapter?.getItemViewType(position - 1) ?: NO_TYPE
        // Top spacing depends on this section's type and, for carousels, on the section above it
        val spacing = when (itemViewType) {
            // dpToPx gives a float, for example 32 dp at density 2.0 gives 64.0, which is
            // truncated to 64 px.
            R.layout.media_content_section_slider -> 32.dpToPx(view.context)
            R.layout.media_content_section_carousel -> when (prevItemType) {
                R.layout.media_content_section_slider -> 32.dpToPx(view.context)
                R.layout.media_content_section_ads -> 32.dpToPx(view.context)
                // Two carousels in a row get the widest gap, 50 dp.
                R.layout.media_content_section_carousel -> 50.dpToPx(view.context)
                R.layout.media_content_section_slider_narrow -> 45.dpToPx(view.context)
                else -> 0f
            }
            R.layout.media_content_section_ads -> 48.dpToPx(view.context)
            R.layout.media_content_section_slider_narrow -> 45.dpToPx(view.context)
            else -> 0f
        }
        outRect.top = spacing.toInt()
    }
}
