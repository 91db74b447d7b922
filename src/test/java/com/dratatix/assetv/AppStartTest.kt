/*
 * Drives the app's main screen under Robolectric and checks its bottom menu. It covers the five
 * tab labels in order, which navigation host each tab shows, and how Back and reselecting a tab
 * move through that tab's own stack. It also checks that the last tab toggles the side drawer
 * instead of switching host. Each test starts a fresh main screen through AppRunner and identifies
 * the shown host by its fragment tag, which hostTag builds.
 */
package com.dratatix.assetv

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * The expected label order of the bottom menu. The first test compares the resolved strings
     * with the menu's texts in exactly this order, so reordering the menu means reordering this
     * list.
     */
    private val tabs = listOf(R.string.menu_home, R.string.menu_matches, R.string.menu_magazine, R.string.menu_legend, R.string.menu_more)

    @Test
    fun splashLeadsToTheMainScreenWithFiveTabs() {
        val activity = AppRunner.startMainScreen()
        assertEquals(tabs.map(activity::getString), AppRunner.texts(activity.findViewById(R.id.bottomMenuFragment)))
        assertEquals(hostTag("asse.home"), shownHost(activity))
    }

    @Test
    fun tabClickShowsItsHostAndBackReturnsToTheFirstTab() {
        val activity = AppRunner.startMainScreen()
        AppRunner.clickTab(activity, R.string.menu_matches)
        assertEquals(hostTag("asse.matches"), shownHost(activity))
        AppRunner.clickTab(activity, R.string.menu_legend)
        assertEquals(hostTag("asse.legend"), shownHost(activity))
        // Back from the legend tab lands on home, not on matches, which was visited just before.
        // One Back returns to the first tab.
        AppRunner.pressBack(activity)
        AppRunner.idle(1)
        assertEquals(hostTag("asse.home"), shownHost(activity))
    }

    @Test
    fun moreTogglesTheDrawerAndShowsAsSelectedWhileOpen() {
        val activity = AppRunner.startMainScreen()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer)
        // Tapping More opens the drawer at the end edge but leaves the home host in place. More's
        // label counts as selected only while the drawer is open. A second tap closes the drawer,
        // and the selection goes back to Home.
        AppRunner.clickTab(activity, R.string.menu_more)
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        assertEquals(hostTag("asse.home"), shownHost(activity))
        assertTrue(AppRunner.tabView(activity, R.string.menu_more).findViewById<View>(R.id.name).isSelected)
        AppRunner.clickTab(activity, R.string.menu_more)
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
        assertTrue(AppRunner.tabView(activity, R.string.menu_home).findViewById<View>(R.id.name).isSelected)
    }

    @Test
    fun reselectingATabPopsItToItsStartAndBackWalksTheTabStackFirst() {
        val activity = AppRunner.startMainScreen()
        val home = AppRunner.shownHost(activity)
        // view_all on the home page navigates inside the home host to section_detail. Reselecting
        // Home must then pop that host back to content_page.
        AppRunner.firstShown(home.requireView(), R.id.view_all).performClick()
        AppRunner.idle(1)
        assertEquals(R.id.section_detail, home.navController.currentDestination?.id)
        AppRunner.clickTab(activity, R.string.menu_home)
        assertEquals(R.id.content_page, home.navController.currentDestination?.id)

        // After section_detail is pushed again, Back pops within the home tab first. The tab stays
        // home and lands on content_page.
        AppRunner.firstShown(home.requireView(), R.id.view_all).performClick()
        AppRunner.idle(1)
        AppRunner.pressBack(activity)
        AppRunner.idle(1)
        assertEquals(R.id.content_page, home.navController.currentDestination?.id)
        assertEquals(hostTag("asse.home"), shownHost(activity))
    }

    /**
     * Tab hosts are tagged with this package prefix plus the menu id. For example, asse.matches
     * gives com.dratatix.navigation_helper.asse.matches.
     */
    private fun hostTag(menuId: String) = "com.dratatix.navigation_helper.$menuId"

    /**
     * The tag of the host fragment currently shown. An untagged host gives null, which fails every
     * equality check against hostTag.
     */
    private fun shownHost(activity: MainActivity): String? = AppRunner.shownHost(activity).tag
}
