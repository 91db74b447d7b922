/*
 * Implements the media repository over a GraphQL client. Each public method runs one or more
 * queries, unwraps the response with getDataOrThrow and passes the payload to an injected mapper
 * that builds the domain entity. Page content loads in two stages: the page query yields section
 * descriptors, and each descriptor is then loaded through the static, dynamic or custom section
 * query for its type. Video and event details may run a second access query and fall back to the
 * first result if it fails, and related videos may be fetched twice with fewer tags. No state is
 * kept between calls beyond the injected collaborators.
 */
package com.galvimex.data.media

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Input
import com.apollographql.apollo3.api.Operation
import com.galvimex.core.media.MediaPageLookup
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.MediaRepositoryException
import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.PageSectionInfo
import com.galvimex.core.media.entity.SectionFilter
import com.galvimex.core.media.entity.Tag
import com.galvimex.core.media.entity.Video
import com.galvimex.core.media.entity.VideoDetail
import com.galvimex.core.media.entity.VideoSearchResult
import com.galvimex.data.AsseIndexVideosQuery
import com.galvimex.data.EventAccessQuery
import com.galvimex.data.EventShowQuery
import com.galvimex.data.GetCMSPageQuery
import com.galvimex.data.GetCMSSectionCustomQuery
import com.galvimex.data.GetCMSSectionDynamicQuery
import com.galvimex.data.GetCMSSectionStaticQuery
import com.galvimex.data.LiveEventsQuery
import com.galvimex.data.SearchVideosQuery
import com.galvimex.data.VideoAccessQuery
import com.galvimex.data.VideoShowQuery
import com.galvimex.data.media.mapper.EventAccessMapper
import com.galvimex.data.media.mapper.EventShowMapper
import com.galvimex.data.media.mapper.PageSectionInfoMapper
import com.galvimex.data.media.mapper.RelatedVideoMapper
import com.galvimex.data.media.mapper.VideoAccessMapper
import com.galvimex.data.media.mapper.VideoShowMapper
import com.galvimex.data.media.mapper.custom.CustomPageSectionMapper
import com.galvimex.data.media.mapper.dynamic.DynamicPageSectionMapper
import com.galvimex.data.media.mapper.live.LiveEventMapper
import com.galvimex.data.media.mapper.search.SearchResultMapper
import com.galvimex.data.media.mapper.staticdata.StaticPageSectionMapper
import com.galvimex.data.type.InputCMSSectionFilters

class MediaRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val mediaPageLookup: MediaPageLookup,
    private val sectionInfoMapper: PageSectionInfoMapper,
    private val staticSectionMapper: StaticPageSectionMapper,
    private val dynamicSectionMapper: DynamicPageSectionMapper,
    private val customSectionMapper: CustomPageSectionMapper,
    private val videoShowMapper: VideoShowMapper,
    private val videoAccessMapper: VideoAccessMapper,
    private val eventShowMapper: EventShowMapper,
    private val eventAccessMapper: EventAccessMapper,
    private val searchResultMapper: SearchResultMapper,
    private val liveEventMapper: LiveEventMapper,
    private val relatedVideoMapper: RelatedVideoMapper,
) : MediaRepository {

    /**
     * Sections are fetched one after another in page order, and any static or dynamic section
     * whose mapper yields null is dropped. itemsPerSection only limits dynamic sections, which
     * always load their first page with no filters.
     */
    override suspend fun getPageContent(pageId: String, itemsPerSection: Int?): List<PageSection> =
        queryPageSections(pageId).mapNotNull { sectionInfo ->
        when (sectionInfo.type) {
            PageSection.Type.STATIC -> getStaticSectionContent(sectionInfo.id)
            PageSection.Type.DYNAMIC -> getDynamicSectionContent(
                sectionId = sectionInfo.id,
                limit = itemsPerSection,
                cursor = null,
                filters = emptyList(),
            )
            PageSection.Type.CUSTOM -> getCustomSectionContent(sectionInfo.id)
        }
    }

    /**
     * Returns only the descriptors, without loading section contents; a missing page gives an
     * empty list.
     */
    override suspend fun getPageSectionInfo(pageId: String): List<PageSectionInfo> = queryPageSections(pageId)

    /**
     * Only the first item returned by the live events query is mapped, so a null or empty item
     * list yields null, while GraphQL errors still throw.
     */
    override suspend fun getLiveContent(): Event? {
        val response = apolloClient.query(LiveEventsQuery()).execute()
        return response.getDataOrThrow().allEvents.items
            ?.firstOrNull()
            ?.let { liveEventMapper.mapFrom(it) }
    }

    /**
     * The trailing non-null assertion means a static or dynamic mapper returning null surfaces as
     * a NullPointerException instead of a null section.
     */
    override suspend fun getSectionContent(
        sectionId: String,
        type: PageSection.Type,
        limit: Int,
        after: String?,
        filters: List<SectionFilter>,
    ): PageSection = when (type) {
        PageSection.Type.STATIC -> getStaticSectionContent(sectionId)
        PageSection.Type.DYNAMIC -> getDynamicSectionContent(sectionId, limit, after, filters)
        PageSection.Type.CUSTOM -> getCustomSectionContent(sectionId)
    }!!

    override suspend fun getVideoDetail(videoId: String): VideoDetail {
        val response = apolloClient.query(VideoShowQuery(videoId)).execute()
        val videoDetail = videoShowMapper.mapFrom(response.getDataOrThrow().video).run {
            // Some videos have no url at this point: the actual one needs to be requested from the backend.
            // As the metadata contained in the VideoDetail are valid, allow to proceed even in case the
            // access check fails: will default back to the basic information if not successful.
            if (url.isNullOrEmpty()) {
                // Any exception from the access query or its mapper, including
                // MediaRepositoryException, is caught here and the detail without a URL is
                // returned.
                runCatching {
                    // The id comes from the mapped detail (the run receiver), not from the videoId
                    // argument.
                    apolloClient.query(VideoAccessQuery(id)).execute()
                        .getDataOrThrow()
                        .let { videoAccessMapper.mapFrom(video = it.videoAccess, videoShow = this) }
                }.getOrDefault(this)
            } else {
                this
            }
        }
        return videoDetail
    }

    override suspend fun getEventDetail(eventId: String): Event {
        val response = apolloClient.query(EventShowQuery(eventId)).execute()
        val eventDetail = eventShowMapper.mapFrom(response.getDataOrThrow().event!!).run {
            // Only an event the mapper marks as unavailable triggers the access query, whose
            // result is merged into the mapped event; a failure keeps the unmerged event.
            if (!isAvailable()) {
                runCatching {
                    apolloClient.query(EventAccessQuery(eventId)).execute()
                        .getDataOrThrow()
                        .let { eventAccessMapper.mapFrom(event = this, access = it.eventAccess) }
                }.getOrDefault(this)
            } else {
                this
            }
        }

        return eventDetail
    }

    /**
     * All three arguments are sent as optional inputs, and the whole searchVideos payload goes to
     * one mapper call.
     */
    override suspend fun searchVideos(query: String, limit: Int, after: String?): VideoSearchResult =
        apolloClient.query(
            SearchVideosQuery(
                Input.optional(query),
                Input.optional(limit),
                Input.optional(after),
            ),
        ).execute()
            .getDataOrThrow()
            .searchVideos
            .let { searchVideos -> searchResultMapper.mapFrom(searchVideos) }

    override suspend fun getRelatedVideos(tags: List<Tag>, idsToExclude: Set<String>): List<Video> {
        // Extra results are requested to make up for excluded ids: with 3 ids to exclude, the
        // query asks for 11 so that 8 can still remain after filtering.
        val maxResults = IDEAL_RELATED_VIDEOS_COUNT + idsToExclude.size

        // Only the first tag of each type is used, and the subcategory tag is held as the sport
        // tag.
        val pageTag = tags.firstOrNull { tag -> tag.type == Tag.Type.PAGE }
        val categoryTag = tags.firstOrNull { tag -> tag.type == Tag.Type.CATEGORY }
        val sportTag = tags.firstOrNull { tag -> tag.type == Tag.Type.SUBCATEGORY }

        val query = listOfNotNull(pageTag, categoryTag, sportTag).toQuery()
        // With no page, category or subcategory tag there is nothing to query, so no request is
        // made.
        if (query.isEmpty()) {
            return emptyList()
        }

        // In case not enough videos were retrieved, relax the restrictions to get more results
        val items = apolloClient.query(
            AsseIndexVideosQuery(
                tags = Input.fromNullable(query),
                limit = Input.fromNullable(maxResults)
            )
        ).execute()
            .getDataOrThrow()
            .allVideos
            .items

        // The first result is kept if it has at least 4 items, or if page plus category equals the
        // query already sent, or if page plus category is empty. Example: page, category and
        // subcategory tags returning 2 items lead to a second request with only page and category.
        // The count includes null entries, which are dropped afterwards along with excluded ids,
        // and at most 8 videos are mapped.
        val videos = (
            // Retrieved tags are "AND"ed together: relax the query (pageTag + category + sport -> pageTag + category)
            // in case insufficient results were retrieved
            if ((items ?: emptyList()).size >= MIN_RELATED_VIDEOS_COUNT ||
                query == listOfNotNull(pageTag, categoryTag).toQuery() ||
                listOfNotNull(pageTag, categoryTag).toQuery().isEmpty()
            ) {
                items ?: emptyList()
            } else {
                // Same API request, using the less restrict set of tags
                apolloClient.query(
                    AsseIndexVideosQuery(
                        tags = Input.fromNullable(listOfNotNull(pageTag, categoryTag).toQuery()),
                        limit = Input.fromNullable(maxResults)
                    )
                ).execute()
                    .getDataOrThrow()
                    .allVideos
                    .items ?: emptyList()
            }
            ).filterNotNull()
            .filter { video -> !idsToExclude.contains(video.id) }
            .take(IDEAL_RELATED_VIDEOS_COUNT)
            .map { allVideos -> relatedVideoMapper.mapFrom(allVideos) }

        return videos
    }

    /**
     * Resolves the id through the injected lookup and runs no query.
     */
    override fun lookupMediaPageId(name: String): String? =
        mediaPageLookup.lookupPageId(name)

    /**
     * Tag names are joined with a bare comma, e.g. "news,football"; an empty list gives an empty
     * string.
     */
    private fun List<Tag>.toQuery(): String =
        joinToString(separator = ",") { tag -> tag.name }

    /**
     * Can return null when the static mapper yields null, which getPageContent drops.
     */
    private suspend fun getStaticSectionContent(sectionId: String): PageSection? =
        apolloClient.query(GetCMSSectionStaticQuery(CMSSectionCodename = sectionId))
            .execute()
            .getDataOrThrow()
            .getCMSSection.let { section -> staticSectionMapper.mapFrom(section) }

    /**
     * The caller's filters are also passed to the mapper along with the section.
     */
    private suspend fun getDynamicSectionContent(
        sectionId: String,
        limit: Int?,
        cursor: String?,
        filters: List<SectionFilter>,
    ): PageSection? = apolloClient.query(
        GetCMSSectionDynamicQuery(
            CMSSectionCodename = sectionId,
            filters = if (filters.isNotEmpty()) {
                // Each filter is copied field by field, with displayName sent as displayValue.
                Input.fromNullable(
                    filters.map { filter ->
                        InputCMSSectionFilters(
                            type = Input.fromNullable(filter.type),
                            displayValue = Input.fromNullable(filter.displayName),
                            name = Input.fromNullable(filter.name),
                        )
                    }
                )
            } else {
                // An empty filter list leaves the argument out of the request entirely rather than
                // sending an empty list.
                Input.absent<Nothing>()
            },
            limit = Input.optional(limit),
            after = Input.optional(cursor)
        )
    )
        .execute()
        .getDataOrThrow()
        .getCMSSection.let { section -> dynamicSectionMapper.mapFrom(section, filters) }

    /**
     * The non-null assertion turns a null custom mapping into a NullPointerException, so this path
     * never returns null.
     */
    private suspend fun getCustomSectionContent(sectionId: String): PageSection =
        apolloClient.query(GetCMSSectionCustomQuery(CMSSectionCodename = sectionId))
            .execute()
            .getDataOrThrow()
            .getCMSSection.let { section -> customSectionMapper.mapFrom(section)!! }

    /**
     * A missing page or item list yields an empty list, and descriptors the mapper cannot build
     * are skipped.
     */
    private suspend fun queryPageSections(pageId: String): List<PageSectionInfo> =
        apolloClient.query(GetCMSPageQuery(pageId))
            .execute()
            .getDataOrThrow()
            .getCMSPage
            ?.items
            ?.mapNotNull { section -> sectionInfoMapper.mapFrom(section) }
            ?: emptyList()

    /**
     * Partial data is rejected: any error throws even when data is present. The exception carries
     * the first error's message, or null when data is missing and there are no errors.
     */
    private fun <T : Operation.Data> ApolloResponse<T>.getDataOrThrow(): T =
        if (hasErrors() || data == null) {
            throw MediaRepositoryException(errors?.first()?.message)
        }
        else data as T

    /**
     * IDEAL_RELATED_VIDEOS_COUNT caps the related list at 8, and MIN_RELATED_VIDEOS_COUNT is the
     * threshold below which the tag query is relaxed.
     */
    companion object {
        private const val IDEAL_RELATED_VIDEOS_COUNT = 8
        private const val MIN_RELATED_VIDEOS_COUNT = 4
    }
}
