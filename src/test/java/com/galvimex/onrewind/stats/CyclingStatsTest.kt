/*
 * Opens the cycling stats for the event configuration cfg-c1 through StatsRunner and walks its
 * ranking tabs. The general ranking's per-stage GroupFragment is found by its group id. Rider
 * names are read from its standings list while its two spinners narrow the rows in turn. The team
 * and combativity tabs are checked afterwards.
 */
package com.galvimex.onrewind.stats

import android.view.View
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dratatix.assetv.AppRunner
import com.galvimex.onrewind.R
import com.galvimex.onrewind.stats.StatsRunner.Companion.assertShows
import com.galvimex.onrewind.ui.stats.cycling.CyclingStatsFragment
import com.galvimex.onrewind.ui.stats.cycling.page.GroupFragment
import com.galvimex.onrewind.ui.stats.cycling.page.StandingsFragment
import com.galvimex.onrewind.domain.entity.stats.cycling.FilterItem
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cycling standings of the player SDK opened with an event configuration, against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class CyclingStatsTest {
    /**
     * Kept so that tearDown closes the runner even when a test fails midway.
     */
    private var runner: StatsRunner? = null

    @After
    fun tearDown() {
        runner?.close()
    }

    @Test
    fun standingsPerStageNarrowedByTeamAndNationality() {
        val r = StatsRunner("cfg-c1").also { runner = it }
        r.openStats()
        val stats = r.statsFragment<Fragment>()
        assertTrue(stats is CyclingStatsFragment)
        // one tab per ranking; in each, one page per stage, the latest stage first
        assertShows(r.waitForText("Combativité"), "Général", "Points", "Équipes", "Combativité")
        val general = stats.childFragmentManager.fragments.filterIsInstance<StandingsFragment>().first()
        // Each stage is a GroupFragment keyed by its extra_group_id argument; st2 is chosen
        // because its times add up both stages.
        val group = AppRunner.waitFor {
            general.childFragmentManager.fragments.filterIsInstance<GroupFragment>().firstOrNull { it.arguments?.getString("extra_group_id") == "st2" }
        }.requireView()
        val list = group.findViewById<RecyclerView>(R.id.standingsRecycler)
        // Each row yields five texts (rank, rider, number, team, time, as in the row checked
        // below), so index 1 of every five is the rider name.
        val riders = { AppRunner.texts(list).filterIndexed { i, _ -> i % 5 == 1 } }
        // times summed over both stages
        AppRunner.waitFor { riders().takeIf { it.size == 6 } }
        assertEquals(listOf("Martin Paul", "Janssen Pieter", "Rossi Marco", "García Pablo", "Peeters Lars", "Dubois Rémi"), riders())
        assertShows(AppRunner.texts(list), "1", "Martin Paul", "11", "ÉQUIPE FOREZ", "6:34:10")

        // a team, then a nationality on top of it
        group.findViewById<Spinner>(R.id.filter1).setSelection(1)
        AppRunner.waitFor { riders().takeIf { it == listOf("Rossi Marco", "García Pablo") } }
        // Item 3 of the second spinner is Espagne, applied on top of the team.
        group.findViewById<Spinner>(R.id.filter2).setSelection(3)
        AppRunner.waitFor { riders().takeIf { it == listOf("García Pablo") } }
        assertEquals("Squadra Alpina", (group.findViewById<Spinner>(R.id.filter1).selectedItem as FilterItem).title)
        assertEquals("Espagne", (group.findViewById<Spinner>(R.id.filter2).selectedItem as FilterItem).title)

        // the team ranking has no filters and is not narrowed by them
        val tabs = r.root.findViewById<View>(R.id.statsView).findViewById<TabLayout>(R.id.tabLayout)
        // Tabs are zero-based: 2 is Équipes and 3 is Combativité.
        tabs.getTabAt(2)!!.select()
        assertShows(r.waitForText("13:10:52"), "1", "SQUADRA ALPINA", "13:10:37", "2", "TEAM VLAANDEREN", "13:10:46", "3", "ÉQUIPE FOREZ", "13:10:52")
        // The team page is found by a time only it shows, searching every GroupFragment of every
        // ranking.
        val teams = stats.childFragmentManager.fragments.filterIsInstance<StandingsFragment>()
            .flatMap { it.childFragmentManager.fragments.filterIsInstance<GroupFragment>() }
            .first { "13:10:52" in AppRunner.texts(it.requireView()) }
        assertFalse(teams.requireView().findViewById<View>(R.id.filterContainer).isShown)

        // combativity: the stage's most combative rider, with the stage number and its distance
        tabs.getTabAt(3)!!.select()
        assertShows(r.waitForText("118"), "2", "García Pablo", "22", "SQUADRA ALPINA", "118")
    }
}
