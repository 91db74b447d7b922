/*
 * Robolectric test that opens the magazine tab and taps the second photo of its gallery section.
 * It checks that the viewer's pager opens at that photo, that the bottom bar is hidden and that
 * the orientation follows the user. It then checks that Back restores the content page and the
 * bar.
 */
package com.melsaza.ott.image

import android.content.pm.ActivityInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.dratatix.assetv.AppRunner
import com.dratatix.assetv.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {

    @Test
    fun tappingAGalleryImageOpensTheViewerAtItWithoutTheBottomBarUntilBack() {
        val activity = AppRunner.startMainScreen()
        AppRunner.clickTab(activity, R.string.menu_magazine)
        val host = AppRunner.shownHost(activity)
        val page = AppRunner.firstShown(host.requireView(), R.id.content_recycler_view) as RecyclerView
        val gallery = AppRunner.scrollToItem(page, "Galerie photos")
        // The second photo of the magazine page's static gallery section.
        gallery.findViewById<RecyclerView>(R.id.recycler).getChildAt(1).performClick()

        // The pager is searched for across the whole window and must have pages, so the wait ends
        // only once the viewer holds its images.
        val pager = AppRunner.waitFor { AppRunner.shownViews(activity.window.decorView).filterIsInstance<ViewPager>()
            .firstOrNull { it.id == R.id.image_pager && (it.adapter?.count ?: 0) > 0 } }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ImageViewerFragment)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        AppRunner.idle(1)
        // The page on screen is the pager child whose left edge equals the pager's scroll offset.
        val shownPage = (0 until pager.childCount).map(pager::getChildAt).single { it.left == pager.scrollX }
        assertEquals(listOf("La joie des supporters"), AppRunner.texts(shownPage))
        val bottomBar = activity.findViewById<View>(R.id.bottomMenuFragment)
        assertFalse(bottomBar.isShown)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER, activity.requestedOrientation)

        AppRunner.pressBack(activity)
        AppRunner.idle(1)
        assertEquals(R.id.content_page, host.navController.currentDestination?.id)
        assertTrue(bottomBar.isShown)
    }
}
