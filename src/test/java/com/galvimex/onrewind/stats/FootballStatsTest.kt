/*
 * Opens the football stats for an event configuration through StatsRunner and checks each page by
 * its visible texts. The first test covers the minimized player beside the stats and restoring it.
 * The others open a page with showPage and compare its texts, in order, with assertShows. The cup
 * test reads the standings ViewPager one stage at a time, using only the child laid out at the
 * current item.
 */
package com.galvimex.onrewind.stats

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dratatix.assetv.AppRunner
import com.galvimex.onrewind.R
import com.galvimex.onrewind.stats.StatsRunner.Companion.assertShows
import com.galvimex.onrewind.ui.stats.football.FootballStatsFragment
import com.galvimex.onrewind.ui.stats.football.latestresult.LatestResultsFragment
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Football stats of the player SDK opened with an event configuration (replay FC Vert - Lyon, game g3),
 * against the REST stand-in. NATIVE graphics: the lineups page (laid out off screen too) draws icons into text.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FootballStatsTest {
    /**
     * Held so that tearDown closes it after each test.
     */
    private var runner: StatsRunner? = null

    @After
    fun tearDown() {
        runner?.close()
    }

    /**
     * Replay configuration cfg-e2; the cup test opens cfg-e5 itself.
     */
    private fun openStats() = StatsRunner("cfg-e2").also { runner = it; it.openStats() }

    @Test
    fun statsButtonShrinksThePlayerWhichKeepsItsPlayPause() {
        val r = openStats()
        assertTrue(r.statsFragment<Fragment>() is FootballStatsFragment)
        assertShows(r.waitForText("Classement"), "Statistiques", "Compositions", "Derniers résultats", "Classement")
        val container = r.root.findViewById<View>(R.id.playerContainer)
        // Opening the stats shrinks the player and shifts it to the right: scaleX drops below 1
        // and translationX becomes positive.
        AppRunner.waitFor { container.takeIf { it.scaleX < 1f && it.translationX > 0f } }
        val controls = r.root.findViewById<View>(R.id.minimizedPlayerPlayPauseControls)
        assertTrue(controls.isShown)
        val playPause = controls.findViewById<ImageView>(R.id.playPause)
        // Compares the resource id each drawable was created from, read through the Robolectric
        // shadow, to tell the two icons apart.
        val icon = { shadowOf(playPause.drawable).createdFromResId }
        val before = icon()
        playPause.performClick()
        // Each click flips the icon, and a second click brings back the first one.
        AppRunner.waitFor { icon().takeIf { it != before } }
        playPause.performClick()
        AppRunner.waitFor { icon().takeIf { it == before } }

        // restoring the player closes the stats
        r.root.findViewById<View>(R.id.restorePlayer).performClick()
        // Restored means full scale again, with the stats view no longer shown.
        AppRunner.waitFor { container.takeIf { it.scaleX == 1f && !r.root.findViewById<View>(R.id.statsView).isShown } }
    }

    @Test
    fun gameStatsShowTheScoreAndFiguresOfTheGame() {
        val texts = openStats().showPage("Statistiques", "Possession")
        // Each figure reads as home value, label, away value, e.g. 12, Tirs, 14.
        assertShows(texts, "FC VERT", "2", "-", "1", "OLYMPIQUE LYONNAIS", "48%", "Possession", "53%", "12", "Tirs", "14", "6", "Tirs cadrés", "4")
        assertShows(texts, "1", "Cartons jaunes", "1", "0", "Cartons rouges", "0")
    }

    @Test
    fun latestResultsShowEachTeamsLastGamesNewestFirst() {
        val r = openStats()
        r.showPage("Derniers résultats", "FCN")
        // The page holds exactly one LatestResultsFragment, whose view is read below.
        val page = r.statsFragment<Fragment>().childFragmentManager.fragments.filterIsInstance<LatestResultsFragment>().single().requireView()
        val own = AppRunner.texts(page)
        // FC Vert's games, newest first: 2-1 against Lyon, 0-0 and 1-1 against Nantes
        assertShows(own, "FCV", "2", "-", "1", "OL")
        // Takes the texts on either side of each dash, which gives each game's score in display
        // order.
        assertEquals(listOf("2" to "1", "0" to "0", "1" to "1"), own.indices.filter { own[it] == "-" }.map { own[it - 1] to own[it + 1] })
        // the other team's results
        AppRunner.all(page).filterIsInstance<TextView>().single { it.text == "OL" && it.isClickable }.performClick()
        AppRunner.waitFor { AppRunner.texts(page).takeIf { "OM" in it } }
        assertShows(AppRunner.texts(page), "OL", "1", "-", "2", "OM")
    }

    @Test
    fun standingsShowTheLeagueTableComputedFromFinishedGames() {
        val texts = openStats().showPage("Classement", "Pts")
        // Columns are played, won, drawn, lost and points, and rows go by points: 6, 5, 2, 0.
        assertShows(texts, "J", "G", "N", "P", "Pts",
            "1", "OLYMPIQUE DE MARSEILLE", "2", "2", "0", "0", "6",
            "2", "FC VERT", "3", "1", "2", "0", "5",
            "3", "FC NANTES", "3", "0", "2", "1", "2",
            "4", "OLYMPIQUE LYONNAIS", "2", "0", "0", "2", "0")
    }

    @Test
    fun cupStandingsShowEachStageOnItsOwnTab() {
        // Cup configuration, opened here rather than through openStats.
        val r = StatsRunner("cfg-e5").also { runner = it; it.openStats() }
        r.showPage("Classement", "GROUPE A")
        val pager = r.root.findViewById<ViewPager>(R.id.standingsPager)
        // the texts of the page the pager shows, once laid out
        val page = { (0 until pager.childCount).map { pager.getChildAt(it) }.filter { it.left == pager.currentItem * pager.width }.flatMap(AppRunner::texts) }
        val stages = r.root.findViewById<TabLayout>(R.id.standingsTabs)
        assertEquals(listOf("Phase de groupes", "Quarts de finale", "Demi-finales"), (0 until stages.tabCount).map { stages.getTabAt(it)!!.text })
        // groups: a titled table each
        assertShows(page(), "GROUPE A", "J", "G", "N", "P", "Pts", "1", "FC VERT", "1", "1", "0", "0", "3",
            "2", "FC NANTES", "1", "0", "1", "0", "1", "3", "STADE RENNAIS", "1", "0", "1", "0", "1", "4", "LOSC LILLE", "1", "0", "0", "1", "0")
        stages.getTabAt(1)!!.select()
        // The stage's page may not be laid out right after the select, so this waits for its
        // title.
        AppRunner.waitFor { page().takeIf { "QUARTS DE FINALE" in it } }
        // single leg: the score of each tie, in the order of the games
        assertShows(page(), "QUARTS DE FINALE", "Score", "FC VERT", "2", "STADE RENNAIS", "0", "LOSC LILLE", "1", "FC NANTES", "2",
            "OLYMPIQUE LYONNAIS", "3", "RC LENS", "1")
        // two legs: each leg and the aggregate, "-" while the second leg is to be played
        stages.getTabAt(2)!!.select()
        val semis = AppRunner.waitFor { page().takeIf { "DEMI-FINALES" in it } }
        // Per team: first leg, second leg, aggregate; Nantes and FC Vert drew 1-1 and then
        // finished 0-2, which gives 1-3 on aggregate.
        assertShows(semis, "FC NANTES", "1", "0", "1", "FC VERT", "1", "2", "3",
            "OLYMPIQUE DE MARSEILLE", "2", "-", "2", "OLYMPIQUE LYONNAIS", "0", "-", "0")
    }
}
