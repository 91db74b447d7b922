/*
 * Checks picture-in-picture and cast handling around OnRewindPlayerFragment on the sample app's
 * video page. Whether leaving the app enters picture-in-picture depends on a player being shown
 * and on its playback type. A cast-enabled player is checked to stay local and show no route
 * button. Pages are opened through the app router and found by polling AppRunner.shownPage for an
 * AbstractVideoFragment that shows a title. Players are then awaited in the page's
 * player_container until their view switcher reaches child 3.
 */
package com.galvimex.video_playback

import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import com.dratatix.assetv.AppRunner
import com.dratatix.assetv.AppRunner.all
import com.dratatix.assetv.AppRunner.router
import com.dratatix.assetv.AppRunner.startMain
import com.dratatix.assetv.MainActivity
import com.galvimex.dioptra.core.composite.PlaybackType
import com.galvimex.onrewind.chromecast.OnRewindMediaRouteButton
import com.galvimex.onrewind.ui.OnRewindPlayerFragment
import com.galvimex.onrewind.ui.PlayerParameters
import com.galvimex.onrewind.ui.player.exo.OnRewindExoPlayerView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Picture-in-picture and Chromecast around the OnRewind player of the video page. */
@RunWith(RobolectricTestRunner::class)
class PipAndCastTest {

    @Test
    fun leavingTheAppEntersPipOnlyWhileTheLocalPlayerIsShown() {
        val controller = startMain()
        val activity = controller.get()

        // a locked video: placeholder, no player
        router(activity).openVideo("v4")
        waitForPage(activity, "Match intégral : FC Vert - Lyon")
        // userLeaving stands for the user leaving the app. With only a placeholder on the page, it
        // must not enter picture-in-picture.
        controller.userLeaving()
        assertFalse(activity.isInPictureInPictureMode)

        router(activity).openVideo("v5")
        val player = waitForPlayer(waitForPage(activity, "Entretien avec le capitaine"))
        // while casting (remote playback) PiP is refused
        setPlaybackType(player, PlaybackType.REMOTE)
        controller.userLeaving()
        assertFalse(activity.isInPictureInPictureMode)

        setPlaybackType(player, PlaybackType.LOCAL)
        controller.userLeaving()
        assertTrue(activity.isInPictureInPictureMode)
    }

    @Test
    fun withoutPlayServicesTheCastButtonStaysHiddenAndPlaybackLocal() {
        val activity = startMain().get()
        router(activity).openVideo("v5")
        val page = waitForPage(activity, "Entretien avec le capitaine")
        waitForPlayer(page)
        // an SDK caller that enables Chromecast for the same video
        val url = "http://127.0.0.1:18081/media/v5/index.m3u8"
        // Replaces the page's player with a new fragment for the same stream, this time with
        // casting enabled. commitNow makes the replacement visible to waitForPlayer at once.
        page.childFragmentManager.beginTransaction().replace(
            R.id.player_container,
            OnRewindPlayerFragment.newInstance(PlayerParameters.Builder().setDirectVideoUrl(url).setIsChromecastEnabled(true).build())
        ).commitNow()
        val player = waitForPlayer(page)
        val views = all(player.requireView())
        // The player still renders with the local ExoPlayer view and adds no media route button.
        assertTrue(views.any { it is OnRewindExoPlayerView })
        assertFalse(views.any { it is OnRewindMediaRouteButton })
    }

    private fun setPlaybackType(player: Fragment, type: PlaybackType) {
        // The method is found by name and parameter type, so renaming it breaks these tests at run
        // time and not at compile time.
        val method = OnRewindPlayerFragment::class.java.getDeclaredMethod("setCurrentPlaybackType", PlaybackType::class.java)
        method.isAccessible = true
        method.invoke(player, type)
    }

    /**
     * Passes 60 to AppRunner.waitFor, twice the 30 that VideoPlaybackTest's helper uses.
     */
    private fun <T : Any> waitFor(value: () -> T?): T = AppRunner.waitFor(60, value)

    private fun waitForPage(activity: MainActivity, title: String): Fragment {
        fun shown() = AppRunner.shownPage(activity)
        return try {
            waitFor { shown()?.takeIf { it is AbstractVideoFragment<*> && it.view != null && title in AppRunner.texts(it.requireView()) } }
        } catch (e: AssertionError) {
            throw AssertionError("$title not shown: ${shown()} ${shown()?.view?.let(AppRunner::texts)}")
        }
    }

    private fun waitForPlayer(page: Fragment): OnRewindPlayerFragment {
        val player = waitFor { page.childFragmentManager.findFragmentById(R.id.player_container) as? OnRewindPlayerFragment }
        // The view may not exist yet, so the null-safe chain yields false. takeIf turns that into
        // null, which makes waitFor keep polling.
        waitFor { (player.view?.findViewById<ViewAnimator>(R.id.viewSwitcher)?.displayedChild == 3).takeIf { it } }
        return player
    }
}
