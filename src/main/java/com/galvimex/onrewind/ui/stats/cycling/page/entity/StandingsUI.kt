/*
 * Bundles a list of group pages with a selected index and a flag for showing tabs.
 */
package com.galvimex.onrewind.ui.stats.cycling.page.entity

data class StandingsUI(
    val pages: List<GroupPageUI>,
    val selectedIndex: Int,
    val hasTabs: Boolean
)
