/*
 * Drives the lineups page of the football stats through StatsRunner for configuration cfg-e2. The
 * first test reads the shown team's system, coach and numbered players, then switches team with
 * the toggle and reads the other team. The second test swaps the view model's repository for a
 * counting delegate and the computation scheduler for a TestScheduler, so the reload timer can be
 * stepped by hand. tearDown clears the scheduler handler and then closes the runner.
 */
package com.galvimex.onrewind.stats

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dratatix.assetv.AppRunner
import com.galvimex.onrewind.R
import com.galvimex.onrewind.stats.StatsRunner.Companion.assertShows
import com.galvimex.onrewind.domain.repository.stats.OnRewindFootballStatsRepository
import com.galvimex.onrewind.ui.stats.football.lineups.LineupsFragment
import com.galvimex.onrewind.ui.stats.football.lineups.LineupsViewModel
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit

/** The lineups page of the football stats: both teams' lineups, refreshed every 30 s while shown. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LineupsTest {
    /**
     * Set by openLineups so tearDown can close the activity even when a test fails before it
     * returns.
     */
    private var runner: StatsRunner? = null

    @After
    fun tearDown() {
        // Resetting the handler keeps the TestScheduler from reaching later tests that run in the
        // same process.
        RxJavaPlugins.setComputationSchedulerHandler(null)
        runner?.close()
    }

    private fun openLineups(): StatsRunner {
        val r = StatsRunner("cfg-e2").also { runner = it }
        r.openStats()
        // Waits until the page shows the first team's coach, so the assertions start on loaded
        // data.
        r.showPage("Compositions", "O. MOREAU")
        return r
    }

    @Test
    fun lineupsShowEachTeamsTacticCoachAndPlayers() {
        val r = openLineups()
        val page = r.statsFragment<androidx.fragment.app.Fragment>().childFragmentManager.fragments.filterIsInstance<LineupsFragment>().single().requireView()
        assertShows(AppRunner.texts(page), "Système", "4-3-3", "Entraîneur", "O. MOREAU")
        assertShows(AppRunner.texts(page), "1", "H. DURAND", "2", "L. PETIT")
        // The toggle holds one TextView per team, and clicking the one labelled OL loads the other
        // team. waitFor keeps polling until both the new coach and the new first player are among
        // the texts.
        AppRunner.all(page.findViewById(R.id.teamLineupsToggle)).filterIsInstance<TextView>().single { it.text == "OL" }.performClick()
        AppRunner.waitFor { AppRunner.texts(page).takeIf { "A. BERTIN" in it && "V. ADAM" in it } }
        assertShows(AppRunner.texts(page), "Système", "3-5-2", "Entraîneur", "A. BERTIN")
        assertShows(AppRunner.texts(page), "1", "V. ADAM", "4", "S. BAILLY")
    }

    @Test
    fun lineupsReloadEvery30SecondsAndStopWithTheView() {
        val r = openLineups()
        val page = r.statsFragment<androidx.fragment.app.Fragment>().childFragmentManager.fragments.filterIsInstance<LineupsFragment>().single()
        // ViewModelProvider on the fragment returns the view model the page already uses, so
        // swapping its repository reaches the polling code.
        val vm = ViewModelProvider(page)[LineupsViewModel::class.java]
        var calls = 0
        val real = vm.repository
        // Delegation keeps every repository call real and only counts getLineups.
        vm.repository = object : OnRewindFootballStatsRepository by real {
            override fun getLineups() = real.getLineups().also { calls++ }
        }
        val clock = TestScheduler()
        // Installed before pause/resume, so the restarted polling timer is created on this
        // scheduler and not on a real one.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // the page restarts its polling when shown again
        r.controller.pause().resume()
        // Runs the immediate first load: one call at time zero, still one after 29 s, and the
        // second at 30 s.
        clock.triggerActions()
        assertEquals(1, calls)
        clock.advanceTimeBy(29, TimeUnit.SECONDS)
        assertEquals(1, calls)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(2, calls)
        AppRunner.idle(1)
        assertTrue(r.waitForText("O. MOREAU").isNotEmpty())

        // the host closes the player: no more requests
        r.controller.get().supportFragmentManager.beginTransaction().remove(r.player).commitNow()
        clock.advanceTimeBy(5, TimeUnit.MINUTES)
        assertEquals(2, calls)
    }
}
