package com.galvimex.onrewind.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.galvimex.onrewind.R

/**
 * Pads the tab strip by a third of the width on each side and gives every tab
 * at least that width, so a selected tab can sit in the center.
 */
class CenteringTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                   defStyleAttr: Int = R.attr.tabStyle)
    : TabLayout(context, attrs, defStyleAttr) {

    private var lastSelectedTabPosition = INVALID_TAB_POS

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val tabStrip = getChildAt(0) as ViewGroup
        // For example, a width of 900 gives 300 of padding on each side and tabs at least 300
        // wide, so even the first and last tabs can scroll to the center.
        tabStrip.setPaddingRelative(width / 3, 0, width / 3, 0)
        val expectedTabWidth = width / 3
        tabStrip.children.forEach { tab ->
            if (tab.minimumWidth != expectedTabWidth) {
                tab.minimumWidth = expectedTabWidth
            }
        }
    }

    override fun removeAllTabs() {
        // Remove just removes all the tabs from the layout which results in removing
        // the selection for the active tab. There is no event which triggers informing
        // that the selected tab did change. Accessing index should return the value that
        // was the last selected one.
        lastSelectedTabPosition = selectedTabPosition
        super.removeAllTabs()
    }

    override fun getSelectedTabPosition(): Int {
        val position = super.getSelectedTabPosition()

        // With nothing selected, as after removeAllTabs, the remembered position is returned
        // instead. It starts at -1.
        return if (position == TabLayout.Tab.INVALID_POSITION) {
            lastSelectedTabPosition
        } else {
            position
        }
    }

    private fun reselectTab(index: Int) {
        // Selection is posted so it runs after the current tab changes settle. An out-of-range
        // index gives a null tab, and then nothing happens.
        post {
            getTabAt(index)?.select()
        }
    }

    /**
     * This uses the overridden position, so after tabs are removed and re-added the previous
     * selection is restored.
     */
    fun reselectTab() = reselectTab(selectedTabPosition)

    companion object {
        private const val INVALID_TAB_POS = -1
    }
}
