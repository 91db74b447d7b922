/*
 * Backs a screen that lists one media section's videos, loaded page by page and switchable by
 * filter. The section id, title, default filters and starting filter are read from saved state. A
 * SectionLoader keeps one pagination helper per filter and exposes the active filter's list as a
 * single flow. The view model collects that flow, turns each video into a clickable cell, adds a
 * loader cell while more pages remain, and publishes the result as content state. Each fetched
 * page also refreshes the default filters and may post the filter list.
 */
package com.galvimex.mediacontent.viewmodel.section

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.SectionDetailInfo
import com.galvimex.core.media.entity.SectionFilter
import com.galvimex.core.media.entity.Video
import com.galvimex.coreui.cells.LoaderCell
import com.galvimex.coreui.pagination.ListPaginationHelper
import com.galvimex.coreui.pagination.Page
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleLoading
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.mediacontent.entity.MediaEntityUI
import com.galvimex.mediacontent.entity.SectionFilterUI
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper
import com.galvimex.mediacontent.mapper.SectionAdditionalFilterUIMapper
import com.galvimex.mediacontent.mapper.cell.VideoCellMapper
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

@HiltViewModel
class ContentSectionViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val mediaRepository: MediaRepository,
    private val videoUIMapper: MediaContentVideoUIMapper,
    internal val videoCellMapper: VideoCellMapper,
    private val additionalFilterUIMapper: SectionAdditionalFilterUIMapper,
) : BaseStateViewModel<List<Cell<*>>>() {

    /**
     * Nullable, so video clicks that arrive before a router is assigned do nothing.
     */
    var router: MediaContentPageRouter? = null
    private val sectionLoader: SectionLoader

    val titleLiveData = MutableLiveData<String>()
    val filtersLiveData = MutableLiveData<List<SectionFilterUI>>()

    init {
        // When the saved info is absent, the loader falls back to an empty id, no default filters
        // and ALL.
        val sectionInfo = state.get<SectionDetailInfo>("SECTION_INFO")

        sectionLoader = SectionLoader(
            sectionId = sectionInfo?.id.orEmpty(),
            sectionDefaultFilters = sectionInfo?.defaultFilters.orEmpty(),
            selectedFilter = sectionInfo?.selectedFilter ?: SectionFilter.ALL
        )

        titleLiveData.postValue(sectionInfo?.title.orEmpty())

        viewModelScope.launch {
            sectionLoader.data
                .filterNotNull()
                .collect { videos ->
                    var cells: List<Cell<*>> = videos.map { video ->
                        videoCellMapper.mapFrom(video) { videoUI ->
                            router?.openVideo(videoUI.id)
                        }
                    }

                    // The loader cell is added only when the list is non-empty, so an empty result
                    // never shows a spinner by itself.
                    if (sectionLoader.hasMore()) {
                        if (cells.isNotEmpty()) {
                            cells = cells.plus(LoaderCell())
                        }
                    }

                    baseDataState.handleContent(cells)
                }
        }

        firstLoad()
    }

    fun loadNextPage() {
        sectionLoader.loadNextPage()
    }

    override fun subscribeData(force: Boolean): Job? {
        // The reset runs before loading, so a forced refresh starts the active helper from its
        // first page instead of appending.
        sectionLoader.reset(force)

        baseDataState.handleLoading(force)
        sectionLoader.loadNextPage()

        return null
    }

    fun selectFilter(filter: SectionFilter) {
        // Selecting the filter that is already active is ignored, which avoids showing a loading
        // state that nothing would clear.
        if (sectionLoader.activeFilter != filter) {
            baseDataState.handleLoading(false)
            sectionLoader.activeFilter = filter
        }
    }

    override fun onCleared() {
        super.onCleared()

        sectionLoader.reset(false)
    }

    private inner class SectionLoader(
        private val sectionId: String,
        private var sectionDefaultFilters: List<SectionFilter> = emptyList(),
        selectedFilter: SectionFilter = SectionFilter.ALL,
    ) {

        /**
         * Helpers are created lazily on first selection and kept, so switching back to a filter
         * reuses its loaded pages unless reset has cleared them.
         */
        private val helpers: MutableMap<SectionFilter, SectionPaginationHelper> = ConcurrentHashMap()

        private val activeFilterFlow = MutableStateFlow(selectedFilter)
        var activeFilter = selectedFilter
            set(value) {
                // The field is assigned first because getSectionFilters reads activeFilter, so a
                // new helper gets the new filter's list. The flow emits last, after the helper has
                // started loading.
                field = value
                var helper = helpers[value]
                if (helper == null) {
                    helper =
                        SectionPaginationHelper(sectionId, getSectionFilters(), viewModelScope)
                    helpers[value] = helper
                }

                // A helper loads only when it is new or has been reset, so returning to an already
                // loaded filter shows its cached pages without a request.
                if (helper.isReset) {
                    helper.loadNextPage()
                }

                activeFilterFlow.tryEmit(value)
            }

        init {
            // The property setter does not run for the initial value, so the starting filter's
            // helper has to be created here.
            helpers[activeFilter] =
                SectionPaginationHelper(sectionId, getSectionFilters(), viewModelScope)
        }

        /**
         * flatMapLatest drops the previous helper's stream on each switch. A filter with no helper
         * yields an empty flow.
         */
        val data: Flow<List<MediaEntityUI>?> = activeFilterFlow.flatMapLatest { activeFilter ->
            helpers[activeFilter]?.data ?: emptyFlow()
        }

        fun loadNextPage() {
            helpers[activeFilter]?.loadNextPage()
        }

        // Helpers of inactive filters are always force-reset; the active one only when forced.
        fun reset(force: Boolean) {
            helpers.entries.forEach { entry ->
                entry.value.reset(force || entry.key != activeFilter)
            }
        }

        fun hasMore(): Boolean {
            // Returns false when the active filter has no helper.
            return helpers[activeFilter]?.hasMore() == true
        }

        private fun getSectionFilters(): List<SectionFilter> {
            // Example: for ALL no filters are sent. With defaults [A, B] and active C, the list is
            // [A, B, C]. A helper keeps the list it was created with, so later default updates
            // only affect helpers created afterwards.
            val result = if (activeFilter == SectionFilter.ALL) {
                emptyList()
            } else {
                sectionDefaultFilters.plus(activeFilter)
            }

            return result
        }

        // Publishes the filter list only when the section's selected filter matches the active one.
        private fun updateDefaultFilters(
            section: PageSection
        ) {
            // Every fetched page overwrites the defaults with the server's current list.
            sectionDefaultFilters = section.sectionFilters
            val filterList = additionalFilterUIMapper.mapFrom(section)
            if (activeFilter == filterList.firstOrNull { it.isSelected }?.sectionFilter) {
                filtersLiveData.postValue(filterList)
            }
        }

        private inner class SectionPaginationHelper(
            val sectionId: String,
            val filters: List<SectionFilter>,
            scope: CoroutineScope
        ) : ListPaginationHelper<MediaEntityUI>(scope) {

            /**
             * Requests a dynamic section page using this helper's fixed filters and cursor. Items
             * that are not Video are dropped, so a page can hold fewer than limit entries. The
             * response's after value becomes the next cursor.
             */
            override suspend fun loadNextPage(limit: Int, after: String?): Page<List<MediaEntityUI>?> {
                val sectionVideos = mediaRepository.getSectionContent(
                    sectionId = sectionId,
                    type = PageSection.Type.DYNAMIC,
                    limit = limit,
                    after = after,
                    filters = filters
                )

                updateDefaultFilters(sectionVideos)

                return sectionVideos
                    .items
                    .map { it.content }
                    .filterIsInstance<Video>()
                    .map { videoUIMapper.mapFrom(it) }
                    .let { videos ->
                        Page(videos, sectionVideos.after)
                    }
            }
        }
    }
}
