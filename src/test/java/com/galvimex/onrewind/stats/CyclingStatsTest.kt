package com.galvimex.onrewind.stats

import com.dratatix.assetv.AppRunner
import com.galvimex.onrewind.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cycling standings (J20) of the player SDK opened with an event configuration, against the REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class CyclingStatsTest {
    private var runner: StatsRunner? = null

    @After
    fun tearDown() {
        runner?.close()
    }

    @Test
    fun cyclingStandings() {
        val r = StatsRunner("cfg-c1").also { runner = it }
        r.openStats()
        AppRunner.idle(8)
        println("CYCLING " + AppRunner.texts(r.root.findViewById(R.id.statsView)) + " " + StatsRunner.all(r.root.findViewById(R.id.statsView)).map { it.javaClass.simpleName + ":" + it.isShown })
    }
}
