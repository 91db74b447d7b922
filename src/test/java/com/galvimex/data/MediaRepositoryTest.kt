/*
 * Tests MediaRepository, taken from the app's dependency graph, and the live checker built from
 * it, against servers started before each test. The tests cover page section lists, static and
 * dynamic section content with cursor paging and filters, and video and event detail with and
 * without a subscription. They also cover search paging, related videos and page lookup, and the
 * live flag. Section items are compared through contentId, by the id of their Video or Event
 * content, or otherwise by the item's own id.
 */
package com.galvimex.data

import com.dratatix.assetv.AppRunner
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.login.entity.WebLoginResultEntity
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.MediaRepositoryException
import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.Image
import com.galvimex.core.media.entity.PageSection.AppearanceType
import com.galvimex.core.media.entity.PageSection.Type
import com.galvimex.core.media.entity.PageSectionInfo
import com.galvimex.core.media.entity.SectionFilter
import com.galvimex.core.media.entity.SectionItem
import com.galvimex.core.media.entity.Tag
import com.galvimex.core.media.entity.Video
import com.galvimex.data.di.MediaModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** MediaRepository and LiveChecker as the app's DI builds them, against the GraphQL stand-in. */
@RunWith(RobolectricTestRunner::class)
class MediaRepositoryTest {

    private lateinit var repository: MediaRepository

    @Before
    fun setUp() {
        stubs.Servers.startAll()
        repository = AppRunner.singleton("provideMediaRepositoryProvider")
    }

    @Test
    fun pageSectionsAndStaticAndCustomSectionContent() = runBlocking<Unit> {
        // The home page lists six sections in order, and home_latest is the only dynamic one.
        assertEquals(
            listOf(PageSectionInfo("home_slider", Type.STATIC),
                PageSectionInfo("home_narrow_slider", Type.STATIC), PageSectionInfo("home_latest", Type.DYNAMIC),
                PageSectionInfo("home_portrait", Type.STATIC), PageSectionInfo("home_ad", Type.STATIC),
                PageSectionInfo("home_events", Type.STATIC)),
            repository.getPageSectionInfo("asse___page___home"),
        )
        // 30 is the page size and null the cursor, so this reads the first page.
        val slider = repository.getSectionContent("home_slider", Type.STATIC, 30, null)
        assertEquals("À la une" to AppearanceType.SLIDER, slider.title to slider.appearanceType)
        // Slider items mix an event with videos. contentId gives the event's id, e1, for the first
        // item.
        assertEquals(listOf("e1", "v1", "v5"), slider.items.map(::contentId))
        val gallery = repository.getSectionContent("magazine_gallery", Type.STATIC, 30, null)
        assertEquals("L'échauffement avant le derby", (gallery.items.first().content as Image).description)
        // The carousel's button leads to the page its name ends in.
        assertEquals("asse___page___magazine", repository.getSectionContent("home_portrait", Type.STATIC, 30, null).redirectPageId)

        // The legend page begins with a TITLE and a TEXT section, and its third section carries
        // videos.
        val legend = repository.getPageContent("asse___page___legende", null)
        assertEquals(listOf(AppearanceType.TITLE, AppearanceType.TEXT), legend.take(2).map { it.appearanceType })
        assertEquals("Les légendes du club", legend[0].title)
        assertEquals(listOf("v9", "v10", "v11"), legend[2].items.map(::contentId))

        // Unknown page: no sections. Unknown section: the mapped null fails the call.
        assertEquals(emptyList<PageSectionInfo>(), repository.getPageSectionInfo("asse___page___nope"))
        assertThrows(NullPointerException::class.java) {
            runBlocking { repository.getSectionContent("nope", Type.STATIC, 30, null) }
        }
    }

    @Test
    fun dynamicSectionFiltersAndCursorPaging() = runBlocking<Unit> {
        // With page size 2 the dynamic section pages through its cursor: v4 and v1, then v2 and
        // v3, then v12. The last page's after is null, which ends paging.
        val first = repository.getSectionContent("home_latest", Type.DYNAMIC, 2, null)
        assertEquals(listOf("v4", "v1"), first.items.map(::contentId))
        assertEquals(listOf("Ligue 1", "Coupe de France"), first.sectionFilters.map { it.displayName })
        val second = repository.getSectionContent("home_latest", Type.DYNAMIC, 2, first.after)
        assertEquals(listOf("v2", "v3"), second.items.map(::contentId))
        val last = repository.getSectionContent("home_latest", Type.DYNAMIC, 2, second.after)
        assertEquals(listOf("v12") to null, last.items.map(::contentId) to last.after)

        // A filter from the section's own list narrows the section to the cup video. Hand-built
        // filters combine, so league plus the old season gives only v12.
        val cup = first.sectionFilters.single { it.name == "coupe-de-france" }
        assertEquals(listOf("v3"), repository.getSectionContent("home_latest", Type.DYNAMIC, 30, null, listOf(cup)).items.map(::contentId))
        val oldSeason = SectionFilter("search", "Saison 2023-2024", "saison-2023-2024")
        val league = SectionFilter("subcategory", "Ligue 1", "ligue-1")
        assertEquals(listOf("v12"), repository.getSectionContent("home_latest", Type.DYNAMIC, 30, null, listOf(league, oldSeason)).items.map(::contentId))
    }

    @Test
    fun videoAndEventDetailWithAccess() = runBlocking<Unit> {
        // A free video has both a playback url and a shared url.
        val free = repository.getVideoDetail("v1")
        assertEquals("http://127.0.0.1:18081/media/v1/index.m3u8", free.url)
        assertEquals("https://www.video.example/video/v1", free.sharedUrl)
        // A paid video and a paid event without a subscription: no url, no stream keys.
        assertTrue(repository.getVideoDetail("v4").url.isNullOrEmpty())
        val lockedEvent = repository.getEventDetail("e2")
        // A locked event still lists its streams, but every key is null.
        assertFalse(lockedEvent.isAvailable())
        assertEquals(listOf<String?>(null, null), lockedEvent.streams.map { it.key })
        assertEquals(listOf("asse-om-main", "asse-om-cam2"), repository.getEventDetail("e1").streams.map { it.key })
        assertThrows(MediaRepositoryException::class.java) { runBlocking { repository.getVideoDetail("nope") } }

        // The user whose e-mail holds the subscription signs in. The paid video then gets its url
        // and eventId, and e2 becomes available with its keys.
        StandIn.withSubscription("lucas.bernard@mail.example", "po-month") {
            runBlocking {
                AppRunner.singleton<WebLoginRepository>("provideWebLoginRepositoryProvider")
                    .loginViaWeb(WebLoginResultEntity("sso-u2-c3d4", "PAN-000002"))
                val paid = repository.getVideoDetail("v4")
                assertEquals("http://127.0.0.1:18081/media/v4/index.m3u8", paid.url)
                assertEquals("e2", paid.eventId)
                val event = repository.getEventDetail("e2")
                assertTrue(event.isAvailable())
                assertEquals(listOf("asse-ol-main", "asse-ol-tactic"), event.streams.map { it.key })
            }
        }
    }

    @Test
    fun searchWithPaging() = runBlocking<Unit> {
        // Search pages by cursor: two pages of two, with null after on the last page.
        val first = repository.searchVideos("derby", 2, null)
        assertEquals(listOf("v4", "v1"), first.videos.map { it.id })
        val second = repository.searchVideos("derby", 2, first.after)
        assertEquals(listOf("v8", "v11"), second.videos.map { it.id })
        assertNull(second.after)
        // Accents and case are ignored; every word must match.
        assertEquals(listOf("v7"), repository.searchVideos("FEMININE equipe", 30, null).videos.map { it.id })
        // No match gives an empty list and a null cursor.
        assertEquals(0 to null, repository.searchVideos("handball", 30, null).let { it.videos.size to it.after })
    }

    @Test
    fun relatedVideosRelaxTheTagQueryAndPageLookup() = runBlocking<Unit> {
        val v1Tags = repository.getVideoDetail("v1").tags
        // page + category + sport give four videos: enough, the excluded one is dropped.
        assertEquals(listOf("v4", "v2", "v12"), repository.getRelatedVideos(v1Tags, setOf("v1")).map(Video::id))
        // Only one video of the cup: retried with page + category.
        val v3Tags = repository.getVideoDetail("v3").tags
        assertEquals(listOf("v4", "v1", "v2", "v12"), repository.getRelatedVideos(v3Tags, setOf("v3")).map(Video::id))
        // v3's SEARCH tags alone give no related videos.
        assertEquals(emptyList<Video>(), repository.getRelatedVideos(v3Tags.filter { it.type == Tag.Type.SEARCH }))

        val pageTag = v1Tags.single { it.type == Tag.Type.PAGE }
        // A PAGE tag's name maps to its media page id, while an empty name gives null.
        assertEquals("asse___page___match", repository.lookupMediaPageId(pageTag.name))
        assertNull(repository.lookupMediaPageId(""))
    }

    @Test
    fun liveContentAndLiveCheckerEmission() = runBlocking<Unit> {
        val live = repository.getLiveContent()!!
        assertEquals("e1" to Event.State.LIVE, live.id to live.state)

        // The checker is built directly from the repository, and hasLiveFlow starts false.
        // startChecking runs on an IO scope that is cancelled in finally, so it does not outlive
        // the test.
        val checker = MediaModule.provideLiveChecker(repository)
        assertFalse(checker.hasLiveFlow.first())
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch { checker.startChecking() }
        try {
            // The flow must emit true within 10 seconds, as e1 is live.
            assertTrue(withTimeout(10_000) { checker.hasLiveFlow.first { it } })
        } finally {
            scope.cancel()
        }
    }

    /**
     * Gives the id used in list assertions: the content's id for a Video or Event, otherwise the
     * section item's own id.
     */
    private fun contentId(item: SectionItem<*>): String = when (val content = item.content) {
        is Video -> content.id
        is Event -> content.id
        else -> item.id
    }
}
