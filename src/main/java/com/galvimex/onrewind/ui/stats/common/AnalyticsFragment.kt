package com.galvimex.onrewind.ui.stats.common

/**
 * A stats page that reports its own page view. [trackPage] is called each time the page becomes the
 * selected one of the stats pager.
 */
interface AnalyticsFragment {
    fun trackPage()
}
