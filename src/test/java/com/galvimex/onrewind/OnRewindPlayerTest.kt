/*
 * Drives the OnRewind player fragment under Robolectric, either opened from the app's home list
 * through the event page or hosted directly with PlayerParameters over the main screen, and checks
 * sources, markers, filters, multicam, tutorial and error screens. Each test waits on the
 * fragment's viewSwitcher, reading child 3 as the player screen, 2 as the geoblock message, 1 as
 * the service error and 0 right after Retry. It then works through controller buttons found inside
 * playerContainer and through the fragment's view model. The SDK's listeners and tutorial
 * preferences outlive each test's application, so the tests that depend on them reset them first
 * or remove them in finally.
 */
package com.galvimex.onrewind

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dratatix.assetv.AppRunner
import com.dratatix.assetv.AppRunner.clickable
import com.dratatix.assetv.AppRunner.findText
import com.dratatix.assetv.AppRunner.shownPage
import com.dratatix.assetv.MainActivity
import com.galvimex.dioptra.core.Source
import com.galvimex.onrewind.analytics.FilterEvent
import com.galvimex.onrewind.analytics.OnRewindEvent
import com.galvimex.onrewind.analytics.OnRewindEventListener
import com.galvimex.onrewind.data.TutorialManagerImpl
import com.galvimex.onrewind.domain.entity.TutorialScreen
import com.galvimex.onrewind.domain.preferences.OnRewindPreferences
import com.galvimex.onrewind.ui.OnRewindPlayerFragment
import com.galvimex.onrewind.ui.OnRewindPlayerFragmentViewModel
import com.galvimex.onrewind.ui.PlayerParameters
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModel
import com.galvimex.onrewind.ui.viewmodel.OnRewindPlayerViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The OnRewind player as the event page hosts it against the player REST stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnRewindPlayerTest {

    /**
     * Text of the event page cell that switches to interactive mode; enterInteractiveMode looks
     * the cell up by this string before the controller's filter, multicam and settings buttons are
     * used.
     */
    private val enterInteractive = com.dratatix.assetv.R.string.video_playback_enter_interactive_mode

    @Test
    fun liveEventFromHomePlaysItsMainStreamFromKeyAndStartTime() {
        // Returns only once the switcher shows the player screen.
        val player = openLiveEventFromHome()
        val vm = vm(player)
        val source = vm.sourceData.value!!
        // The cast to Source<*> reaches the stream address, which is compared in its string form.
        assertEquals("http://127.0.0.1:18081/live/asse-om-main_1741549500000/index.m3u8", (source as Source<*>).stream.toString())
        // the controller tells a live stream by its live label instead of the duration
        assertEquals(View.VISIBLE, controllerButton(player, R.id.seekBarLive).visibility)
        assertEquals(View.GONE, controllerButton(player, R.id.seekBarDuration).visibility)
        assertEquals("FC Vert", vm.timelineInfoData.value?.data?.challengerIn?.name)
        // the event is loaded again every 30 s, keeping the source that plays
        val markers = vm.filteredMarkersData.value
        // Waits, with a limit of 60, for a list that is a different instance (!==) from the first
        // one, so a reload counts even when it yields the same markers.
        AppRunner.waitFor(60) { vm.filteredMarkersData.value?.takeIf { it !== markers } }
        // Identity, not equality: the reload must keep the very source object that is already
        // playing.
        assertTrue(vm.sourceData.value === source)
    }

    @Test
    fun replayPlaysTheEventVideoAndAPeriodSeeksToItsStart() {
        // a viewer who has seen the tutorial, so it does not open over the periods when playback starts
        TutorialManagerImpl(sdkPreferences()).markAsSeenAllScreens()
        val activity = AppRunner.startMainScreen()
        // Hosted directly rather than through the home page; host() commits the fragment
        // synchronously.
        val player = host(activity, PlayerParameters.Builder().setEventId("e2").setAccountKey("YOUR_ONREWIND_ACCOUNT_KEY").build())
        AppRunner.waitFor(30) { (switcher(player).displayedChild == 3).takeIf { it } }
        val vm = vm(player)
        assertEquals("http://127.0.0.1:18081/live/asse-ol-main_1740945300000/index.m3u8", (vm.sourceData.value as Source<*>).stream.toString())
        // The replay's source is not live, unlike the home page's event.
        assertFalse(vm.sourceData.value!!.isLive)
        // no MULTICAM module on the replay: no camera button, though it has a second stream
        assertFalse(controllerButton(player, R.id.multicam).visibility == View.VISIBLE)

        controllerButton(player, R.id.timewheel_periods).performClick()
        val periods = player.requireView().findViewById<View>(R.id.parentMarkersView)
        AppRunner.waitFor { periods.takeIf { it.isShown } }
        // both halves show their type's name; the second one, last in the list, starts at 300 s
        val list = periods.findViewById<RecyclerView>(R.id.pickerRecycler)
        // Each attempt scrolls to the last item first, because findTexts skips views that are not
        // shown and the second half is last in the list.
        val halves = AppRunner.waitFor(20) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            findTexts(periods, "Mi-temps").takeIf { it.isNotEmpty() }
        }
        // findTexts collects matches depth first in view order, so last() is the later half.
        clickable(halves.last()).performClick()
        AppRunner.idle(1)
        // The seek request is in milliseconds: 300 s becomes 300_000.
        assertEquals(300_000L, vm.seekRequest.value)
        // Choosing a period also closes the picker.
        AppRunner.waitFor { true.takeIf { !periods.isShown } }
    }

    @Test
    fun filterKeepsTheMarkersOfTheChosenTeamAndTypeAndReportsToTheListener() {
        // Collects every event the SDK reports; the listener is registered globally on OnRewind,
        // so it is removed in finally to keep later tests in the same JVM from feeding it.
        val events = mutableListOf<OnRewindEvent>()
        val listener = object : OnRewindEventListener {
            override fun onEvent(event: OnRewindEvent) { events += event }
        }
        OnRewind.addEventListener(listener)
        try {
            val player = openLiveEventFromHome()
            val vm = vm(player)
            // Baseline: the goal marker is present before any filter is applied.
            assertTrue(vm.filteredMarkersData.value!!.any { it.description == "But de Chevalier" })
            enterInteractiveMode(player.requireActivity() as MainActivity)
            controllerButton(player, R.id.timewheel_filter).performClick()
            val filter = player.requireView().findViewById<View>(R.id.filterView)
            AppRunner.waitFor { filter.takeIf { it.isShown } }
            // Choosing only the other team drops the marker once the filter is submitted.
            clickText(filter, "Olympique de Marseille")
            filter.findViewById<View>(R.id.submit).performClick()
            AppRunner.idle(1)
            assertFalse(vm.filteredMarkersData.value!!.any { it.description == "But de Chevalier" })

            controllerButton(player, R.id.timewheel_filter).performClick()
            AppRunner.waitFor { filter.takeIf { it.isShown } }
            // The marker's own team together with its type brings it back.
            clickText(filter, "FC Vert")
            clickText(filter, "But")
            filter.findViewById<View>(R.id.submit).performClick()
            AppRunner.idle(1)
            assertTrue(vm.filteredMarkersData.value!!.any { it.description == "But de Chevalier" })

            val filterEvents = events.filterIsInstance<FilterEvent>()
            assertTrue(events.toString(), filterEvents.isNotEmpty())
            // Every FilterEvent carries the match's name, the two teams joined by VS, whichever
            // choice triggered it.
            assertTrue(events.toString(), filterEvents.all { it.name == "FC Vert VS Olympique de Marseille" })
        } finally {
            OnRewind.removeEventListener(listener)
        }
    }

    @Test
    fun multicamSwitchesToTheChosenCamera() {
        val player = openLiveEventFromHome()
        val vm = vm(player)
        enterInteractiveMode(player.requireActivity() as MainActivity)
        controllerButton(player, R.id.multicam).performClick()
        val multicam = player.requireView().findViewById<ViewGroup>(R.id.multicamView)
        AppRunner.waitFor { multicam.takeIf { it.isShown } }
        val field = multicam.findViewById<ViewGroup>(R.id.multicamField)
        // One extra camera besides the main stream; its button is the field's first child.
        assertEquals(1, vm.additionalCameras.value!!.size)
        // The camera buttons are added after the view is shown, hence the wait on childCount.
        AppRunner.waitFor { field.takeIf { it.childCount > 0 } }.getChildAt(0).performClick()
        AppRunner.idle(1)
        val stream = (vm.sourceData.value as Source<*>).stream.toString()
        // The new source's stream path names the second camera.
        assertTrue(stream, stream.contains("/live/asse-om-cam2_"))
        // Picking a camera also closes the multicam view.
        AppRunner.waitFor { true.takeIf { !multicam.isShown } }
    }

    @Test
    fun settingsOffersHelpWhichOpensTheTutorial() {
        // a viewer who has seen the whole tutorial already
        TutorialManagerImpl(sdkPreferences()).markAsSeenAllScreens()
        val player = openLiveEventFromHome()
        enterInteractiveMode(player.requireActivity() as MainActivity)
        controllerButton(player, R.id.settings).performClick()
        val settings = player.requireView().findViewById<View>(R.id.settingsView)
        AppRunner.waitFor { settings.takeIf { it.isShown } }
        clickText(settings, player.getString(R.string.onrewind_settings_help))
        val tutorial = player.requireView().findViewById<View>(R.id.tutorial2)
        AppRunner.waitFor { tutorial.takeIf { it.isShown } }
        // Help opens the tutorial and closes the settings view.
        AppRunner.waitFor { true.takeIf { !settings.isShown } }
    }

    @Test
    fun tutorialOpensOnceOnEnteringInteractiveModeAndSkippingStoresTheScreens() {
        // the SDK outlives a test's application here: start from a fresh install's seen screens
        sdkPreferences().setSeenTutorialScreens(emptySet())
        val player = openLiveEventFromHome()
        val activity = player.requireActivity() as MainActivity
        // playback has started, then the viewer enters interactive mode
        AppRunner.waitFor(40) {
            ViewModelProvider(activity, OnRewindPlayerViewModelFactory()).get(OnRewindPlayerViewModel::class.java)
                .progressLiveData.value?.takeIf { it.progress > 0 }
        }
        enterInteractiveMode(activity)
        val tutorial = player.requireView().findViewById<View>(R.id.tutorial2)
        // No screen is marked seen, so entering interactive mode after playback has started opens
        // the tutorial by itself.
        AppRunner.waitFor(20) { tutorial.takeIf { it.isShown } }
        assertTrue(vm(player).tutorialPages.value!!.map { it.screen }.containsAll(listOf(TutorialScreen.INTRO, TutorialScreen.MULTICAM)))
        tutorial.findViewById<View>(R.id.skipTutorial).performClick()
        AppRunner.waitFor { true.takeIf { !tutorial.isShown } }
        val seen = sdkPreferences().getSeenTutorialScreens()
        // Skipping stores the screens under these qualified names.
        assertTrue(seen.toString(), "com.galvimex.onrewind.tutorial.INTRO" in seen && "com.galvimex.onrewind.tutorial.MULTICAM" in seen)

        // playback goes on in interactive mode: the tutorial stays closed until asked for
        AppRunner.idle(3)
        assertFalse(tutorial.isShown)
        // The controller's tutorial button reopens it on demand.
        controllerButton(player, R.id.tutorial).performClick()
        AppRunner.waitFor { tutorial.takeIf { it.isShown } }
    }

    @Test
    fun geoblockedShowsItsMessageAndAServiceErrorOffersRetry() {
        val activity = AppRunner.startMainScreen()
        // e9 is served as geoblocked, so the switcher stops at child 2 with the country message.
        val geo = host(activity, PlayerParameters.Builder().setEventId("e9").setAccountKey("YOUR_ONREWIND_ACCOUNT_KEY").build())
        AppRunner.waitFor(30) { (switcher(geo).displayedChild == 2).takeIf { it } }
        assertTrue(AppRunner.texts(geo.requireView()).toString(),
            "Ce contenu n'est pas disponible dans votre pays." in AppRunner.texts(geo.requireView()))

        // an event the server does not know: the service error screen; Retry loads again
        val player = host(activity, PlayerParameters.Builder().setEventId("e404").setAccountKey("YOUR_ONREWIND_ACCOUNT_KEY").build())
        // Child 1 holds errorScreenView.
        AppRunner.waitFor(30) { (switcher(player).displayedChild == 1).takeIf { it } }
        val error = player.requireView().findViewById<View>(R.id.errorScreenView)
        assertTrue(AppRunner.texts(error).toString(),
            player.getString(R.string.onrewind_error_screen_service_unavailable) in AppRunner.texts(error))
        error.findViewById<View>(R.id.retry).performClick()
        // Checked without idling: Retry switches to child 0 at once, then the reload fails again
        // and returns to child 1.
        assertEquals(0, switcher(player).displayedChild)
        AppRunner.waitFor(30) { (switcher(player).displayedChild == 1).takeIf { it } }
    }

    // ---- helpers ----

    private fun openLiveEventFromHome(): OnRewindPlayerFragment {
        // Scans the home list one position at a time, scrolling and idling so that row is bound
        // before it is searched, and clicks the first view carrying the event's title.
        val activity = AppRunner.startMainScreen()
        val list = activity.findViewById<RecyclerView>(com.dratatix.assetv.R.id.content_recycler_view)
        val title = "En direct : FC Vert - Marseille"
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            AppRunner.idle(1)
            // performClick returns a non-null Boolean, so the second let runs whenever the title
            // was found and returns the player from inside the loop.
            findText(list, title)?.let { clickable(it).performClick() }?.let { return playerOf(activity) }
        }
        fail("$title not on the home page")
        // Assert.fail is a Java void method, so Kotlin cannot tell that it never returns; this
        // throw ends the function without a value.
        throw AssertionError()
    }

    /** The page's OnRewind player, once it shows the player screen (not loading, error or placeholder). */
    private fun playerOf(activity: MainActivity): OnRewindPlayerFragment {
        // The block yields null until the shown page has a view and its player_container holds an
        // OnRewindPlayerFragment; as? also turns any other fragment into null.
        val player = AppRunner.waitFor(30) {
            val page = shownPage(activity)
            page?.takeIf { it.view != null }?.childFragmentManager?.findFragmentById(com.dratatix.assetv.R.id.player_container)
                as? OnRewindPlayerFragment
        }
        try {
            AppRunner.waitFor(30) { (switcher(player).displayedChild == 3).takeIf { it } }
        } catch (e: AssertionError) {
            // Rethrows with the child actually shown and its texts, which tells an error or
            // geoblock screen apart from a slow load.
            throw AssertionError("player screen ${switcher(player).displayedChild}: ${AppRunner.texts(player.requireView())}", e)
        }
        return player
    }

    private fun enterInteractiveMode(activity: MainActivity) {
        // Searches the page the activity currently shows, so this works only when the player is
        // hosted by the event page and not by host().
        val cell = AppRunner.waitFor(20) { findText(shownPage(activity)!!.requireView(), activity.getString(enterInteractive)) }
        clickable(cell).performClick()
        AppRunner.idle(1)
    }

    /** The fragment created the way EventFragment creates it, shown over the main screen. */
    private fun host(activity: MainActivity, params: PlayerParameters): OnRewindPlayerFragment {
        val fragment = OnRewindPlayerFragment.newInstance(params)
        // replace over android.R.id.content covers the main screen, and commitNow adds the
        // fragment before returning.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The preferences the SDK's own component keeps the seen tutorial screens in. */
    private fun sdkPreferences(): OnRewindPreferences {
        val component = OnRewind.getSdkComponent()
        // Reads the SDK component's private Provider field by reflection to reach the same
        // preferences instance the SDK uses; renaming that field breaks this at runtime.
        val field = component.javaClass.getDeclaredField("provideOnRewindPreferenceProvider").apply { isAccessible = true }
        return (field.get(component) as javax.inject.Provider<*>).get() as OnRewindPreferences
    }

    private fun switcher(player: Fragment) = player.requireView().findViewById<ViewAnimator>(R.id.viewSwitcher)

    /**
     * Searches within playerContainer only, so the ids resolve to the controller's buttons.
     */
    private fun controllerButton(player: Fragment, id: Int): View =
        player.requireView().findViewById<View>(R.id.playerContainer).findViewById(id)

    private fun vm(player: OnRewindPlayerFragment): OnRewindPlayerFragmentViewModel = player.viewModel

    private fun clickText(root: View, text: String) {
        // Waits for the text to appear, clicks its clickable view, then idles one step so the
        // click takes effect.
        val view = AppRunner.waitFor { findText(root, text) }
        clickable(view).performClick()
        AppRunner.idle(1)
    }

    /**
     * Depth-first exact match on TextView text; a view that is not shown is pruned together with
     * its whole subtree, so only visible matches count.
     */
    private fun findTexts(view: View, text: String): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text.toString() == text -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { findTexts(view.getChildAt(it), text) }
        else -> emptyList()
    }
}
