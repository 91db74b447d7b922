/*
 * Holds one rider's standing row as display-ready strings, including rank, flag, bib and team.
 */
package com.galvimex.onrewind.ui.stats.cycling.page.entity

data class RiderResultStandingItemUI(
        val id: String,
        val rank: String,
        val flagUrl: String,
        val name: String,
        val bibNumber: String,
        val teamName: String,
        val result: String
) : StandingsItemUI()
