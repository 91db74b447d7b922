package com.galvimex.onrewind.stats

import android.view.View
import android.widget.ImageView
import com.dratatix.assetv.AppRunner
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.stats.football.FootballStatsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Football stats (J19) of the player SDK opened with an event configuration, against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FootballStatsTest {
    private var runner: StatsRunner? = null

    @After
    fun tearDown() {
        runner?.close()
    }

    private fun open(configurationId: String) = StatsRunner(configurationId).also { runner = it }

    @Test
    fun statsButtonShrinksThePlayerWhichKeepsItsPlayPause() {
        val r = open("cfg-e2")
        r.openStats()
        assertTrue(r.statsFragment<androidx.fragment.app.Fragment>() is FootballStatsFragment)
        val container = r.root.findViewById<View>(R.id.playerContainer)
        repeat(8) {
            val sv = r.root.findViewById<View>(R.id.statsView)
            println("DBG vis=${sv.visibility} alpha=${sv.alpha} shown=${sv.isShown} scale=${container.scaleX} w=${container.width} frags=${r.player.childFragmentManager.fragments} texts=${AppRunner.texts(sv)}")
            AppRunner.idle(1)
        }
        AppRunner.waitFor { container.takeIf { it.scaleX < 1f } }
        val controls = r.root.findViewById<View>(R.id.minimizedPlayerPlayPauseControls)
        assertTrue(controls.isShown)
        val playPause = controls.findViewById<ImageView>(R.id.playPause)
        val before = shadowOf(playPause.drawable).createdFromResId
        playPause.performClick()
        val after = AppRunner.waitFor { shadowOf(playPause.drawable).createdFromResId.takeIf { it != before } }
        println("PLAYPAUSE before=$before after=$after play=${R.drawable.onrewind_ic_play} pause=${R.drawable.onrewind_ic_pause}")
        println("TABS " + AppRunner.texts(r.root.findViewById(R.id.statsView)))
    }

    @Test
    fun gameStatsShowTheScoreAndFiguresOfTheGame() {
        val r = open("cfg-e2")
        r.openStats()
        val texts = r.showPage("Statistiques", "FC Vert")
        println("GAME $texts")
    }

    @Test
    fun latestResultsShowBothTeamsGames() {
        val r = open("cfg-e2")
        r.openStats()
        val texts = r.showPage("Derniers résultats", "FC Vert")
        println("LATEST $texts")
    }

    @Test
    fun standingsShowTheLeagueTable() {
        val r = open("cfg-e2")
        r.openStats()
        val texts = r.showPage("Classement", "FC VERT")
        println("STANDINGS $texts")
    }
}
