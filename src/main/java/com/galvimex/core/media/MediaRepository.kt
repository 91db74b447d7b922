/*
 * Suspending read contract for media content: the live event, page sections, paged section
 * content, video search, video and event details, and related videos. A page name can be turned
 * into an id without suspending, and that id then feeds the section info and page content calls.
 */
package com.galvimex.core.media

import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.PageSectionInfo
import com.galvimex.core.media.entity.SectionFilter
import com.galvimex.core.media.entity.Tag
import com.galvimex.core.media.entity.Video
import com.galvimex.core.media.entity.VideoDetail
import com.galvimex.core.media.entity.VideoSearchResult

interface MediaRepository {
    fun lookupMediaPageId(name: String): String?

    suspend fun getLiveContent(): Event?

    suspend fun getPageSectionInfo(pageId: String): List<PageSectionInfo>

    suspend fun getPageContent(pageId: String, itemsPerSection: Int?): List<PageSection>

    suspend fun searchVideos(query: String, limit: Int, after: String?): VideoSearchResult

    /**
     * after takes a cursor from an earlier result, and the returned section carries its own after
     * for the next call.
     */
    suspend fun getSectionContent(
        sectionId: String,
        type: PageSection.Type,
        limit: Int,
        after: String?,
        filters: List<SectionFilter> = emptyList()
    ): PageSection

    suspend fun getVideoDetail(videoId: String): VideoDetail

    suspend fun getEventDetail(eventId: String): Event

    suspend fun getRelatedVideos(tags: List<Tag>, idsToExclude: Set<String> = emptySet()): List<Video>
}
