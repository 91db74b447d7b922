/*
 * Runs Robolectric tests of the sample app's video and event pages. They cover opening pages from
 * the home list or the router, the player chosen for each media, locked and subscribed access,
 * interactive mode with rotation, and related videos. Each test starts the app through AppRunner
 * and then polls with the local waitFor helpers. All of these pass 30 to AppRunner.waitFor and
 * turn a timeout into an AssertionError describing what was shown. Player settings are read back
 * from the PlayerParameters in the player fragment's arguments, so the tests check what each page
 * handed to the player.
 */
package com.galvimex.video_playback

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.dratatix.assetv.AppRunner
import com.dratatix.assetv.AppRunner.clickable
import com.dratatix.assetv.AppRunner.findText
import com.dratatix.assetv.AppRunner.router
import com.dratatix.assetv.AppRunner.shownPage
import com.dratatix.assetv.MainActivity
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.onrewind.ui.OnRewindPlayerFragment
import com.galvimex.onrewind.ui.PlayerParameters
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModel
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModelFactory
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModelImpl
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import com.galvimex.video_playback.youtube.YoutubeVideoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The video and event pages and the rules their players rest on. */
@RunWith(RobolectricTestRunner::class)
class VideoPlaybackTest {

    @Test
    fun tappingAVideoOnHomeOpensItsPageWithThePlayerAndShare() {
        val activity = AppRunner.startMainScreen()
        tapOnHome(activity, "Entretien avec le capitaine")
        val page = waitForPage<VideoFragment>(activity)
        val texts = waitForText(page, "Entretien avec le capitaine")
        assertTrue(texts.toString(), "Le capitaine revient sur la première partie de saison." in texts)
        // The video page hides the bottom menu while it is open, and going back must show the menu
        // again.
        assertFalse(activity.findViewById<View>(R.id.bottomMenuFragment).isShown)
        assertPlayerShown(page)

        page.requireView().findViewById<View>(R.id.share).performClick()
        AppRunner.idle(1)
        // Robolectric records the started activity instead of launching it. Its text is the title,
        // a blank line and the video's link.
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Entretien avec le capitaine\n\nhttps://www.video.example/video/v5", sent.getStringExtra(Intent.EXTRA_TEXT))

        page.requireView().findViewById<View>(R.id.back).performClick()
        AppRunner.idle(1)
        // After back, whatever page shows must not be an AbstractVideoFragment.
        assertTrue(shownPage(activity).toString(), shownPage(activity) !is AbstractVideoFragment<*>)
        assertTrue(activity.findViewById<View>(R.id.bottomMenuFragment).isShown)
    }

    @Test
    fun tappingALiveEventOnHomeOpensItsPageWithTheEventStreams() {
        val activity = AppRunner.startMainScreen()
        tapOnHome(activity, "En direct : FC Vert - Marseille")
        val page = waitForPage<EventFragment>(activity)
        val texts = waitForText(page, "En direct : FC Vert - Marseille")
        assertTrue(texts.toString(), "Le match en direct du stade." in texts)
        assertTrue(texts.toString(), activity.getString(R.string.video_playback_enter_interactive_mode) in texts)
        val player = assertPlayerShown(page)
        val params = playerParams(player)
        // The event page passes its event id and its stream keys, in this order, to the player.
        assertEquals("e1", params.eventId)
        assertEquals(listOf("asse-om-main", "asse-om-cam2"), params.steams.map { it.key })
    }

    @Test
    fun interactiveModeGoesLandscapeEnrichedAndRotationMakesThePlayerFullscreen() {
        val controller = AppRunner.startMain()
        val activity = controller.get()
        router(activity).openEvent("e1")
        val page = waitForPage<EventFragment>(activity)
        // Taken at activity scope with the player's factory. The assertions below rely on this
        // being the instance the page's player updates.
        val vm = playerVm(activity)
        clickable(waitForView(page, activity.getString(R.string.video_playback_enter_interactive_mode))).performClick()
        AppRunner.idle(1)
        // Entering interactive mode requests user-landscape and switches the controller to
        // ENRICHED before any rotation happens.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, activity.requestedOrientation)
        assertEquals(MediaControllerMode.ENRICHED, vm.controllerModeLiveData.value)

        val list = page.requireView().findViewById<View>(R.id.contentRecycler)
        // Robolectric does not rotate on its own, so rotate applies the qualifier and delivers the
        // change. Only then does the list hide and the page go fullscreen.
        rotate(controller, "+land")
        assertFalse(list.isShown)
        assertTrue(page.requireView().systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0)
        assertEquals(ScreenMode.FULLSCREEN, vm.screenModeLiveData.value)

        // the player's fullscreen button, then leaving enriched mode, bring the page back to portrait
        vm.toggleFullscreen()
        AppRunner.idle(1)
        // Leaving fullscreen only requests portrait. The list and the system UI come back once the
        // port rotation is delivered below.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        rotate(controller, "+port")
        assertTrue(list.isShown)
        assertEquals(0, page.requireView().systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN)
        assertEquals(ScreenMode.NORMAL, vm.screenModeLiveData.value)
        // Enriched mode is left last, once the screen mode is already NORMAL.
        vm.requestExitEnrichedMode()
        AppRunner.idle(1)
        assertEquals(MediaControllerMode.NORMAL, vm.controllerModeLiveData.value)
    }

    @Test
    fun lockedMediaShowsThePlaceholderAndTheSubscribeMessage() {
        val activity = AppRunner.startMainScreen()
        // Each pair opens one locked page through the router and names the title to wait for. A
        // video and an event are checked the same way.
        for ((open, title) in listOf<Pair<(MediaContentPageRouter) -> Unit, String>>(
            { r: MediaContentPageRouter -> r.openVideo("v4") } to "Match intégral : FC Vert - Lyon",
            { r: MediaContentPageRouter -> r.openEvent("e2") } to "Replay : FC Vert - Lyon"
        )) {
            open(router(activity))
            val page = waitForPage<AbstractVideoFragment<*>>(activity, title)
            val texts = waitForText(page, title)
            assertTrue(texts.toString(), activity.getString(R.string.video_details_premium_title) in texts)
            assertTrue(texts.toString(), activity.getString(R.string.video_details_premium_setup_text) in texts)
            assertTrue(page.requireView().findViewById<View>(R.id.player_placeholder).isShown)
            // Locked media gets the placeholder and no player fragment at all.
            assertNull(page.childFragmentManager.findFragmentById(R.id.player_container))
            // Locked events also lose the interactive-mode entry that a playable event shows.
            assertFalse(texts.toString(), activity.getString(R.string.video_playback_enter_interactive_mode) in texts)
            // Back closes the page, so the next iteration's waitForPage finds the newly opened
            // page.
            page.requireView().findViewById<View>(R.id.back).performClick()
            AppRunner.idle(1)
        }
    }

    @Test
    fun aSubscriberGetsThePaidVideoAndEventThroughTheAccessQueries() {
        // Mutates user u1 in the GraphQL data of stubs.Servers in place. The finally block removes
        // the subscription again so other tests see the user without it.
        val user = stubs.Servers.graphQl().users().first { it["id"] == "u1" }
        @Suppress("UNCHECKED_CAST")
        val subscriptions = user["subscriptions"] as MutableList<Any?>
        // The period runs from one day before now to one day after, in epoch seconds, so it is
        // current whenever the test runs.
        val subscription = mapOf(
            "paymentOfferId" to "po-month", "subscriptionId" to "sub-test", "planId" to "plan-month",
            "periodStartDate" to System.currentTimeMillis() / 1000 - 86_400,
            "periodEndDate" to System.currentTimeMillis() / 1000 + 86_400, "cancelled" to false
        )
        subscriptions.add(subscription)
        try {
            // signed in earlier: the session token is kept in the preferences
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("user_token", "at-u1-8d2e7a").putBoolean("IS_USER_LOGGED_PREVIOUSLY", true).commit()
            val activity = AppRunner.startMainScreen()
            router(activity).openVideo("v4")
            val page = waitForPage<VideoFragment>(activity)
            val texts = waitForText(page, "Match intégral : FC Vert - Lyon")
            assertFalse(texts.toString(), activity.getString(R.string.video_details_premium_title) in texts)
            val player = assertPlayerShown(page)
            val params = playerParams(player)
            // The paid video plays through its event: event id e2 and no direct video parameters.
            assertEquals("e2" to null, params.eventId to params.directVideoParams)

            // the paid event: its stream keys come from the access query, by list position
            router(activity).openEvent("e2")
            val event = waitForPage<EventFragment>(activity, "Replay : FC Vert - Lyon")
            assertEquals(listOf("asse-ol-main", "asse-ol-tactic"), playerParams(assertPlayerShown(event)).steams.map { it.key })
        } finally {
            subscriptions.remove(subscription)
        }
    }

    @Test
    fun aYoutubeIdChoosesTheYoutubePlayer() {
        val activity = AppRunner.startMainScreen()
        router(activity).openVideo("v8")
        val video = waitForPage<VideoFragment>(activity)
        waitForText(video, "Le mot du coach avant le derby")
        val player = waitFor { video.childFragmentManager.findFragmentById(R.id.player_container) }
        // v8 gets YoutubeVideoFragment in the player container instead of OnRewindPlayerFragment,
        // with the placeholder hidden.
        assertTrue(player.toString(), player is YoutubeVideoFragment)
        assertFalse(video.requireView().findViewById<View>(R.id.player_placeholder).isShown)
    }

    @Test
    fun relatedVideosRelaxTheTagQueryAndLeaveOutTheVideoItself() {
        val activity = AppRunner.startMainScreen()
        // v3: match + resumes + coupe-de-france matches only itself; match + resumes gives the others
        router(activity).openVideo("v3")
        val page = waitForPage<VideoFragment>(activity)
        val list = page.requireView().findViewById<RecyclerView>(R.id.contentRecycler)
        val similar = activity.getString(R.string.video_details_similar_content)
        // Scrolls to the last item on every poll. The similar-content carousel sits at the end,
        // and RecyclerView only exposes the texts of rows it has laid out.
        waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            AppRunner.texts(list).takeIf { similar in it }
        }
        var carousel: View = findText(list, similar)!!
        // Climbs from the heading text to the recycler's direct child, so only that carousel's
        // texts are read.
        while (carousel.parent !== list) carousel = carousel.parent as View
        val texts = AppRunner.texts(carousel)
        assertTrue(texts.toString(), "Résumé : FC Vert - Lyon (2-1)" in texts)
        assertFalse(texts.toString(), "Coupe de France : les buts face à Rodez" in texts)

        // a related video opens its own page; "view all" opens the page of the first PAGE tag (Matchs)
        clickable(findText(list, "Résumé : FC Vert - Lyon (2-1)")!!).performClick()
        val v1 = waitForPage<VideoFragment>(activity, "Le résumé du derby disputé samedi soir.")
        // a free summary plays its own stream, not the paid replay of its match
        val v1Player = playerParams(assertPlayerShown(v1))
        // Pairs the URL with the event id: a direct stream and no event.
        assertEquals("http://127.0.0.1:18081/media/v1/index.m3u8" to null, v1Player.directVideoParams?.url to v1Player.eventId)
        activity.onBackPressedDispatcher.onBackPressed()
        // Waits for a shown VideoFragment other than v1 that has a view. The identity check then
        // proves that back restored the same page instance.
        val back = waitFor { (shownPage(activity) as? VideoFragment)?.takeIf { it !== v1 && it.view != null } }
        assertTrue(back === page)
        val related = back.requireView().findViewById<RecyclerView>(R.id.contentRecycler)
        // view_all sits in the carousel at the end, which has to be scrolled into view and bound
        // before it can be found.
        related.scrollToPosition(related.adapter!!.itemCount - 1)
        AppRunner.idle(1)
        related.findViewById<View>(R.id.view_all).performClick()
        AppRunner.idle(2)
        // The tag of the main fragment's primary navigation fragment identifies the selected tab.
        val tab = AppRunner.mainFragment(activity).childFragmentManager.primaryNavigationFragment?.tag
        assertEquals("com.dratatix.navigation_helper.asse.matches", tab)
    }

    // ---- helpers ----

    private fun rotate(controller: org.robolectric.android.controller.ActivityController<MainActivity>, qualifier: String) {
        RuntimeEnvironment.setQualifiers(qualifier)
        // Delivers the new configuration to the activity as a device rotation would, then idles so
        // the page can apply it.
        controller.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
        AppRunner.idle(1)
    }

    private fun playerParams(player: Fragment): PlayerParameters =
        player.requireArguments().let { args -> args.keySet().map { args.get(it) } }.filterIsInstance<PlayerParameters>().single()

    private fun playerVm(activity: MainActivity) =
        ViewModelProvider(activity, OnRewindPlayerViewModelFactory()).get(OnRewindPlayerViewModel::class.java) as OnRewindPlayerViewModelImpl

    /** The OnRewind player is in the page and shows its player screen (not loading, error or placeholder). */
    private fun assertPlayerShown(page: Fragment): OnRewindPlayerFragment {
        val player = waitFor { page.childFragmentManager.findFragmentById(R.id.player_container) }
        assertTrue(player.toString(), player is OnRewindPlayerFragment)
        assertFalse(page.requireView().findViewById<View>(R.id.player_placeholder).isShown)
        val switcher = player.requireView().findViewById<ViewAnimator>(R.id.viewSwitcher)
        // Child 3 is the player screen. takeIf turns false into null so waitFor keeps polling.
        waitFor { (switcher.displayedChild == 3).takeIf { it } }
        return player as OnRewindPlayerFragment
    }

    private fun tapOnHome(activity: MainActivity, title: String) {
        val list = activity.findViewById<RecyclerView>(R.id.content_recycler_view)
        // scrolls down the page (again while its sections still load) until the item shows
        val text = waitFor {
            (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                AppRunner.idle(1)
                findText(list, title)
            }
        }
        clickable(text).performClick()
        AppRunner.idle(1)
    }

    private fun <T : Any> waitFor(value: () -> T?): T = AppRunner.waitFor(30, value)

    private inline fun <reified T : Fragment> waitForPage(activity: MainActivity, title: String? = null): T =
        try {
            // Matches the shown page by type and, when a title is given, by that text inside it. A
            // page without a view is still being created, so it is skipped.
            waitFor { (shownPage(activity) as? T)?.takeIf { it.view != null && (title == null || title in AppRunner.texts(it.requireView())) } }
        } catch (e: AssertionError) {
            throw AssertionError("no ${T::class.simpleName} $title; shown: ${shownPage(activity)} ${shownPage(activity)?.view?.let(AppRunner::texts)}")
        }

    private fun waitForView(page: Fragment, text: String): TextView = try {
        waitFor { findText(page.requireView(), text) }
    } catch (e: AssertionError) {
        throw AssertionError("$text not shown: ${AppRunner.texts(page.requireView())}")
    }

    /**
     * Returns all of the page's texts once text is among them, so callers can assert on the rest
     * of the page.
     */
    private fun waitForText(page: Fragment, text: String): List<String> {
        waitForView(page, text)
        return AppRunner.texts(page.requireView())
    }
}
