/*
 * Robolectric tests of the tab content pages, each started from the main screen through AppRunner.
 * pageList waits for the shown tab's content list; a test then scrolls to a section by its title
 * and reads or clicks its views. Results are awaited with AppRunner.waitFor, whose lambda gives
 * null until the state is reached, hence the true.takeIf { … } checks. The servers and their data
 * are shared by the class. addVideos changes the running GraphQL stub's data by reflection, so a
 * test must start the servers before calling it.
 */
package com.melsaza.ott.mediacontent

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratatix.assetv.AppRunner
import com.dratatix.assetv.MainActivity
import com.dratatix.assetv.R
import com.galvimex.mediacontent.entity.SectionFilterUI
import com.galvimex.video_playback.VideoFragment
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentSectionDetailFragment
import com.melsaza.ott.mediacontent.asse_ui.fragment.MediaContentStaticSearchFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The CMS content pages of the tabs, their filters, "view all", search, tag search, ad and sponsor links. */
@RunWith(RobolectricTestRunner::class)
class MediaContentPagesTest {

    /** Each test gets fresh stand-in data (some add videos or stop the servers). */
    @After
    fun freshServers() = stubs.Servers.stopAll()

    @Test
    fun eachContentTabShowsItsSectionsWithTheStandInItems() {
        val activity = AppRunner.startMainScreen()
        val expected = listOf(
            Triple(R.string.menu_home, "Derniers résumés", "Match intégral : FC Vert - Lyon"),
            Triple(R.string.menu_matches, "Résumés et matchs", "Match intégral : FC Vert - Lyon"),
            Triple(R.string.menu_magazine, "Entretiens", "Entretien avec le capitaine"),
            Triple(R.string.menu_legend, "Archives", "Légende : la finale de 1976"),
        )
        // Each Triple is a tab, a section title and an item title; the failure message lists the
        // texts of the cell.
        for ((tab, section, item) in expected) {
            AppRunner.clickTab(activity, tab)
            val list = pageList(activity)
            val cell = AppRunner.scrollToItem(list, section)
            assertTrue("$section: ${AppRunner.texts(cell)}", item in AppRunner.texts(cell))
        }
        // Custom title and text sections of the legend page.
        val legend = AppRunner.texts(pageList(activity).also { it.scrollToPosition(0); AppRunner.idle(1) })
        assertTrue(legend.toString(), "Les légendes du club" in legend)
    }

    @Test
    fun carouselFilterShowsTheFilteredItemsAndKeepsEachFilterInCache() {
        val activity = AppRunner.startMainScreen()
        val list = pageList(activity)
        // carousel() looks the section up again on each call, so items() and select() read the
        // section as currently shown rather than a view kept from earlier.
        fun carousel() = AppRunner.scrollToItem(list, "Derniers résumés")
        fun items() = carousel().findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount
        fun select(title: String) {
            val spinner = carousel().findViewById<Spinner>(R.id.sectionFiltersSpinner)
            // single() needs exactly one filter whose title contains the text: select("2023")
            // fails if no filter, or two filters, contain it.
            val position = (0 until spinner.adapter.count)
                .single { title in (spinner.adapter.getItem(it) as SectionFilterUI).getTitle(activity) }
            spinner.setSelection(position)
            AppRunner.idle(1)
        }
        assertEquals(5, items())

        // The season filters narrow the section's resumes: one of them is from 2023-2024.
        select("2023")
        // true.takeIf gives null until the count drops to one, so waitFor polls until the filtered
        // items are shown.
        AppRunner.waitFor { true.takeIf { items() == 1 } }
        assertTrue(AppRunner.texts(carousel()).contains("Résumé : FC Vert - Montpellier (3-1)"))

        // Without the server, filters already loaded come back from the loader's cache.
        checkNotNull(stubs.Servers.graphQl()) { "the GraphQL stand-in port is held by another JVM" }
        stubs.Servers.stopAll()
        select(activity.getString(R.string.home_carousel_filters_default))
        AppRunner.waitFor { true.takeIf { items() == 5 } }
        select("2023")
        AppRunner.waitFor { true.takeIf { items() == 1 } }
        // No error view may show; when the container is absent, the elvis counts it as not shown.
        assertFalse(list.rootView.findViewById<View>(R.id.errorViewContainer)?.isShown ?: false)
        // A filter never loaded needs the server, which is down: the section keeps what it shows.
        select("2024-2025")
        // There is no state to wait for here, so idle(2) gives the attempted load time to end
        // before the count is checked.
        AppRunner.idle(2)
        assertEquals(1, items())
    }

    @Test
    fun viewAllOpensTheSectionDetailWhichPagesOnScroll() {
        // Started here because addVideos needs the GraphQL stub running in this JVM.
        stubs.Servers.startAll()
        addVideos(36, "Clip", listOf("t-cat-resumes"))
        val activity = AppRunner.startMainScreen()
        val home = AppRunner.shownHost(activity)
        AppRunner.scrollToItem(pageList(activity), "Derniers résumés").findViewById<View>(R.id.view_all).performClick()
        val detail = AppRunner.waitFor { home.childFragmentManager.primaryNavigationFragment as? MediaContentSectionDetailFragment }
        val view = detail.requireView()
        assertEquals("Derniers résumés", view.findViewById<TextView>(R.id.title).text.toString())
        val list = view.findViewById<RecyclerView>(R.id.content_recycler_view)
        // 5 resumes of the data + 36 added: a first page of 30 and the loader.
        AppRunner.waitFor { list.adapter?.takeIf { it.itemCount == 31 } }
        assertTrue("Match intégral : FC Vert - Lyon" in AppRunner.texts(list))
        // Position 30, the 31st item, is the loader that fetches the next page.
        assertEquals(R.layout.common_loader_list_item, list.adapter!!.getItemViewType(30))

        list.scrollToPosition(30)
        // 5 + 36 = 41 videos: the first page shows 30, and scrolling to the loader brings the
        // remaining 11, with no loader left after the last page.
        AppRunner.waitFor { list.adapter?.takeIf { it.itemCount == 41 } }
        AppRunner.scrollToItem(list, "Clip 1")
        assertEquals(41, list.adapter!!.itemCount)
    }

    @Test
    fun toolbarSearchWaitsForTypingToPauseThenPagesItsResults() {
        stubs.Servers.startAll()
        addVideos(35, "Clip", listOf("t-cat-resumes"))
        val activity = AppRunner.startMainScreen()
        val page = AppRunner.shownHost(activity).requireView()
        val list = pageList(activity)
        page.findViewById<View>(R.id.toolbar_search).performClick()
        AppRunner.idle(1)

        page.findViewById<EditText>(R.id.searchField).setText("clip")
        // Debounced by 300 ms: nothing is searched before.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        // Right after the pause, the list holds a single empty-list item; the results arrive
        // later.
        assertEquals(R.layout.common_empty_list_item, list.adapter!!.getItemViewType(0))
        assertEquals(1, list.adapter!!.itemCount)

        // The search ends with 35 results: first 30 plus the loader, which makes 31, then all 35
        // once the loader is reached.
        AppRunner.waitFor { list.adapter?.takeIf { it.itemCount == 31 } }
        assertEquals(R.layout.common_loader_list_item, list.adapter!!.getItemViewType(30))
        list.scrollToPosition(30)
        AppRunner.waitFor { list.adapter?.takeIf { it.itemCount == 35 } }
        AppRunner.scrollToItem(list, "Clip 1")
    }

    @Test
    fun tagChipOfAVideoPageOpensTheTagSearchWithTheVideosOfTheTag() {
        val activity = AppRunner.startMainScreen()
        val home = AppRunner.shownHost(activity)
        val carousel = AppRunner.scrollToItem(pageList(activity), "Derniers résumés").findViewById<RecyclerView>(R.id.recycler)
        AppRunner.scrollToItem(carousel, "Résumé : FC Vert - Lyon (2-1)").performClick()
        val video = AppRunner.waitFor { home.childFragmentManager.primaryNavigationFragment as? VideoFragment }
        // Exactly one chip of the tag container may mention derby; clicking it opens the tag
        // search.
        val tags = AppRunner.waitFor { AppRunner.shownViews(video.requireView()).firstOrNull { it.id == R.id.tagContainer } as? android.view.ViewGroup }
        (0 until tags.childCount).map(tags::getChildAt).single { AppRunner.texts(it).any { t -> "derby" in t } }.performClick()
        val search = AppRunner.waitFor { home.childFragmentManager.primaryNavigationFragment as? MediaContentStaticSearchFragment }
        val list = search.requireView().findViewById<RecyclerView>(R.id.content_recycler_view)
        // The four videos that carry or name the "derby" tag.
        AppRunner.waitFor { list.adapter?.takeIf { it.itemCount == 4 } }
        assertEquals("#derby", search.requireView().findViewById<TextView>(R.id.title).text.toString())
        assertTrue("Match intégral : FC Vert - Lyon" in AppRunner.texts(list))
        AppRunner.scrollToItem(list, "Légende : les derbys d'antan")
    }

    @Test
    fun adBannerAndSponsorLogosOpenTheirUrls() {
        val activity = AppRunner.startMainScreen()
        val page = AppRunner.shownHost(activity).requireView()
        // Called only to wait until the page's list has loaded before the ad and logos are looked
        // up.
        pageList(activity)
        AppRunner.firstShown(page, R.id.ad_click).performClick()
        assertEquals("https://boutique.example/maillot", openedUrl(activity))

        AppRunner.firstShown(page, R.id.logo_hummel).performClick()
        assertEquals("https://www.hummel.fr/", openedUrl(activity))
        AppRunner.firstShown(page, R.id.logo_sileane).performClick()
        assertEquals("https://www.sileane.com/", openedUrl(activity))
    }

    private fun openedUrl(activity: MainActivity): String? {
        val intent = shadowOf(activity).nextStartedActivity
        // Each click must start an ACTION_VIEW intent. nextStartedActivity takes the intent off
        // Robolectric's queue, so the next call sees the next click's intent.
        assertEquals(Intent.ACTION_VIEW, intent?.action)
        return intent.dataString
    }

    /** The shown tab's content list, once it holds items. */
    private fun pageList(activity: MainActivity): RecyclerView {
        val page = AppRunner.shownHost(activity).requireView()
        return AppRunner.waitFor {
            // isShown skips the lists of hidden tabs, and childCount > 0 waits for items to
            // appear.
            page.findViewById<RecyclerView>(R.id.content_recycler_view).takeIf { it.isShown && it.childCount > 0 }
        }
    }

    /** Adds [count] videos "<name> 1..count" (older than all the data's) to the stand-in's data. */
    @Suppress("UNCHECKED_CAST")
    private fun addVideos(count: Int, name: String, tags: List<String>) {
        checkNotNull(stubs.Servers.graphQl()) { "the GraphQL stand-in port is held by another JVM" }
        // The videos list inside this map is changed in place, so the running stub serves the
        // added videos without restarting.
        val data = stubs.graphql.GraphQlStub::class.java.getDeclaredField("data")
            .apply { isAccessible = true }.get(stubs.Servers.graphQl()) as Map<String, Any?>
        val videos = data["videos"] as MutableList<Any?>
        val model = videos.first { (it as Map<String, Any?>)["id"] == "v2" } as Map<String, Any?>
        for (i in 1..count) {
            // LinkedHashMap copies only v2's top level, so any nested values stay shared with v2.
            videos.add(LinkedHashMap(model).apply {
                put("id", "clip$i")
                put("name", "$name $i")
                put("tags", tags)
                // %02d puts i in the minute, so clip 7 gets 00:07; the format suits counts up to
                // 59.
                put("publishedAt", "2020-01-01T00:%02d:00Z".format(i))
            })
        }
    }
}
