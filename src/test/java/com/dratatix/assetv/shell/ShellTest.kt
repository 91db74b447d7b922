/*
 * Exercises the app shell around the content: the first-start onboarding pager, the drawer's
 * static CMS pages and outbound links, the social icons, and the consent dialog that switches
 * Firebase collection. Tests start either from the splash or straight at the main screen through
 * AppRunner and act on views. They then check the shown views, the navigation host's destination,
 * or the next activity Intent that Robolectric recorded. clickDrawerItem gives every drawer test
 * one path: open the drawer with More, click the row by its label, then wait for the drawer to
 * close. assertOpened consumes one recorded Intent per call.
 */
package com.dratatix.assetv.shell

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dratatix.assetv.AppRunner
import com.dratatix.assetv.MainActivity
import com.dratatix.assetv.R
import com.dratatix.assetv.di.DidomiModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShellTest {

    @Test
    fun onboardingShowsOnTheFirstStartOnlyAndSkipClosesIt() {
        // The pager has three pages. Skipping removes it and shows the main fragment. A second
        // start from the splash in the same test shows no pager, so the skip is remembered between
        // starts.
        val activity = AppRunner.startFromSplash().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(3, pager.adapter?.itemCount)
        assertTrue(activity.getString(R.string.onboarding_navigation_title) in AppRunner.texts(pager))
        activity.findViewById<View>(R.id.buttonSkip).performClick()
        AppRunner.idle(1)
        assertNull(activity.findViewById(R.id.viewPager))
        assertTrue(AppRunner.mainFragment(activity).isVisible)

        val second = AppRunner.startFromSplash().get()
        assertNull(second.findViewById(R.id.viewPager))
    }

    @Test
    fun onboardingSubscriptionLinkOpensTheOffersAndAcceptOnTheLastPageClosesIt() {
        val activity = AppRunner.startFromSplash().get()
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        // Page index 1 carries the subscription link inside a description text.
        pager.currentItem = 1
        AppRunner.idle(1)
        val link = activity.getString(R.string.onboarding_subscription_link)
        // single fails unless exactly one shown TextView contains the link text. The next lines
        // further require exactly one ClickableSpan, covering exactly that link text.
        val description = AppRunner.shownViews(pager).filterIsInstance<TextView>().single { link in it.text }
        val text = description.text as Spanned
        val span = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals(link, text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        // Calling the span directly must record an ACTION_VIEW intent for the offers URL. Accept
        // stays hidden on this middle page.
        span.onClick(description)
        assertOpened(activity, "https://club-tv.example/subscription-plan")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonAccept).visibility)

        // On the last page (index 2), skip is hidden and accept closes the onboarding the same way
        // skip does.
        pager.currentItem = 2
        AppRunner.idle(1)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.buttonSkip).visibility)
        activity.findViewById<View>(R.id.buttonAccept).performClick()
        AppRunner.idle(1)
        assertNull(activity.findViewById(R.id.viewPager))
    }

    @Test
    fun drawerStaticPagesOpenTheirCmsPageThroughTheGateway() {
        val activity = AppRunner.startMainScreen()
        // Each entry pairs a drawer label with the destination id it must reach in the More host
        // and with texts its page must show. All three pages share the asse.more host.
        val pages = listOf(
            Triple(R.string.menu_more_support, R.id.support, listOf("Besoin d'aide ?", "Lecture des vidéos")),
            Triple(R.string.menu_more_legal_term, R.id.terms, listOf("Éditeur", "Hébergement")),
            Triple(R.string.menu_more_privacy, R.id.privacy, listOf("Politique de confidentialité", "Vos droits"))
        )
        for ((label, destination, cmsTexts) in pages) {
            clickDrawerItem(activity, label)
            val host = AppRunner.shownHost(activity)
            assertEquals("com.dratatix.navigation_helper.asse.more", host.tag)
            assertEquals(destination, host.navController.currentDestination?.id)
            // The lambda yields the host view only when every expected CMS text is among the shown
            // texts, and null otherwise. This waits for the page's content, not just the
            // navigation.
            val page = AppRunner.waitFor {
                host.requireView().takeIf { view ->
                    val shown = AppRunner.texts(view).joinToString("\n")
                    cmsTexts.all { it in shown }
                }
            }
            // The page's own title repeats the drawer label it was opened from.
            assertEquals(activity.getString(label), page.findViewById<TextView>(R.id.title).text.toString())
        }
    }

    @Test
    fun drawerLinksOpenTheirUrlsOnceAfterTheDrawerCloses() {
        val activity = AppRunner.startMainScreen()
        while (shadowOf(activity).nextStartedActivity != null) Unit // the start's permission request
        clickDrawerItem(activity, R.string.menu_more_cgvu)
        assertOpened(activity, "https://cdn.example/ott/club/CGUV.pdf")
        // The pending item ran on that close only: toggling the drawer again opens nothing.
        AppRunner.clickTab(activity, R.string.menu_more)
        AppRunner.clickTab(activity, R.string.menu_more)
        assertNull(shadowOf(activity).nextStartedActivity)

        clickDrawerItem(activity, R.string.menu_why_to_subscribe)
        assertOpened(activity, "https://club-tv.example/subscription-plan")

        // The official app is not installed: its store page opens.
        AppRunner.clickTab(activity, R.string.menu_more)
        activity.findViewById<View>(R.id.check_official_app).performClick()
        assertOpened(activity, "market://details?id=com.acheteza.asse")
    }

    @Test
    fun socialIconOpensItsPage() {
        val activity = AppRunner.startMainScreen()
        AppRunner.clickTab(activity, R.string.menu_more)
        // The social menu shows three icons, and the icon at position 1 opens its page.
        val icons = recyclerIn(activity.findViewById(R.id.social_menu))
        assertEquals(3, icons.childCount)
        icons.getChildAt(1).performClick()
        AppRunner.idle(1)
        assertOpened(activity, "https://twitter.com/exampleclub")
    }

    @Test
    fun aFirstStartAsksForConsentAndEachChoiceSwitchesFirebaseAnalyticsAndCrashlytics() {
        val activity = AppRunner.startMainScreen()
        // The first start shows the consent notice as the latest dialog, and its negative button
        // refuses.
        val notice = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(notice.isShowing)
        notice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRunner.idle(1)
        // the next process start applies the stored refusal
        DidomiModule.provideDidomiManager(activity.application)
        assertCollection(activity, false)

        clickDrawerItem(activity, R.string.menu_more_cookie_prefs)
        val preferences = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(preferences.isShowing)
        // In the preferences dialog the first list entry is toggled and the positive button saves.
        // Collection must then be on for both services, and the DidomiManager tag must have logged
        // nothing.
        preferences.listView.performItemClick(null, 0, 0)
        preferences.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertCollection(activity, true)
        assertEquals(emptyList<String>(), ShadowLog.getLogsForTag("DidomiManager").map { it.msg })
    }

    /** Both Firebase collection settings, as Analytics and Crashlytics store them. */
    private fun assertCollection(activity: Activity, enabled: Boolean) {
        // Each value is read from its SharedPreferences file's full map. waitFor receives a value
        // only when both flags equal enabled, and a missing key reads as null, which never
        // matches.
        val analytics = activity.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)
        val crashlytics = activity.getSharedPreferences("com.google.firebase.crashlytics", 0)
        AppRunner.waitFor {
            true.takeIf {
                analytics.all["measurement_enabled"] == enabled && crashlytics.all["firebase_crashlytics_collection_enabled"] == enabled
            }
        }
    }

    /**
     * Precondition: the drawer must start closed, since one More tap has to open it, as asserted
     * below.
     */
    private fun clickDrawerItem(activity: MainActivity, label: Int) {
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer)
        AppRunner.clickTab(activity, R.string.menu_more)
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        val menu = recyclerIn(activity.findViewById(R.id.menu))
        // The row is found by its shown label text, not by its position in the menu.
        AppRunner.scrollToItem(menu, activity.getString(label)).performClick()
        // A drawer item's action runs once the drawer has closed. So the helper waits until the
        // drawer is no longer visible and then idles before the caller checks anything.
        AppRunner.waitFor { true.takeIf { !drawer.isDrawerVisible(GravityCompat.END) } }
        AppRunner.idle(1)
    }

    /**
     * Returns the first RecyclerView among the shown views under the given container. The drawer
     * menu and the social menu are both reached this way.
     */
    private fun recyclerIn(view: View): RecyclerView =
        AppRunner.shownViews(view).filterIsInstance<RecyclerView>().first()

    /**
     * Consumes the next recorded started activity. A null intent already fails the action check,
     * so the dataString read below is only reached with an intent.
     */
    private fun assertOpened(activity: Activity, url: String) {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        assertEquals(url, intent.dataString)
    }
}
