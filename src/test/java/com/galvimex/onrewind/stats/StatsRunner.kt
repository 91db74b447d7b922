package com.galvimex.onrewind.stats

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.dratatix.assetv.AppRunner
import com.galvimex.onrewind.R
import com.galvimex.onrewind.ui.OnRewindPlayerFragment
import com.galvimex.onrewind.ui.PlayerParameters
import com.google.android.material.tabs.TabLayout
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The player SDK as a host app uses it: an activity showing OnRewindPlayerFragment for an event configuration. */
class StatsRunner(configurationId: String) {
    val controller: ActivityController<AppCompatActivity>
    val player: OnRewindPlayerFragment

    init {
        stubs.Servers.startAll()
        controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        player = OnRewindPlayerFragment.newInstance(
            PlayerParameters.Builder()
                .setEventConfigurationUrl("http://127.0.0.1:18081/event-configurations/$configurationId")
                .setAccountKey("stub-account-key")
                .build()
        )
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, player).commitNow()
    }

    val root: View get() = player.requireView()

    /** Taps the controller's stats button once the event's modules have shown it. */
    fun openStats() {
        val button = AppRunner.waitFor(20) { root.findViewById<View>(R.id.stats)?.takeIf { it.visibility == View.VISIBLE } }
        // once the player shows, as a user would tap
        AppRunner.waitFor(20) { root.findViewById<android.widget.ViewAnimator>(R.id.viewSwitcher).takeIf { it.displayedChild == 3 } }
        AppRunner.idle(1)
        button.performClick()
        AppRunner.waitFor { root.findViewById<View>(R.id.statsView).takeIf { it.isShown && it.alpha == 1f } }
    }

    /** The stats fragment the player put in its stats screen. */
    fun <T : Fragment> statsFragment(): T = AppRunner.waitFor {
        @Suppress("UNCHECKED_CAST")
        (player.childFragmentManager.findFragmentById(R.id.statsView) as T?)?.takeIf { it.view != null }
    }

    /** Selects the stats tab with the title and waits until its page shows [text]; returns the page's texts. */
    fun showPage(title: String, text: String): List<String> {
        val tabs = AppRunner.waitFor { root.findViewById<View>(R.id.statsView).findViewById<TabLayout>(R.id.tabLayout).takeIf { it.tabCount > 0 } }
        val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text == title }
        tab.select()
        return waitForText(text)
    }

    /** The texts of the stats screen, once one of them is [text]. */
    fun waitForText(text: String): List<String> {
        var last = emptyList<String>()
        repeat(150) {
            last = AppRunner.texts(root.findViewById(R.id.statsView))
            if (text in last) return last
            AppRunner.idle(0)
            Thread.sleep(100)
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        }
        throw AssertionError("no \"$text\" in $last")
    }

    fun close() {
        controller.pause().stop().destroy()
    }

    companion object {
        /** Fails unless [run] shows in [texts] as consecutive items. */
        fun assertShows(texts: List<String>, vararg run: String) {
            val found = (0..texts.size - run.size).any { texts.subList(it, it + run.size) == run.toList() }
            if (!found) throw AssertionError("${run.toList()} not in $texts")
        }
    }
}
