/*
 * Drives a media page screen whose single list shows either the page's sections or paged video
 * search results. Page content comes from MediaContentPageLoader. It is mapped to section cells
 * plus an optional footer and pushed into mainContentFlow. Search results come from a pagination
 * helper and are mapped to video cells. A combined flow chooses which list reaches baseDataState
 * from the toolbar mode, so switching modes swaps the list without refetching the page. Typed
 * queries are debounced, and every navigation goes through the router, which does nothing while
 * unset.
 */
package com.galvimex.mediacontent.viewmodel.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.logger.log
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.entity.Event
import com.galvimex.core.media.entity.PageSection
import com.galvimex.core.media.entity.SectionDetailInfo
import com.galvimex.core.media.entity.SectionFilter
import com.galvimex.core.media.entity.SectionItem
import com.galvimex.core.media.entity.Video
import com.galvimex.coreui.cells.EmptyCell
import com.galvimex.coreui.cells.LoaderCell
import com.galvimex.coreui.cells.NoDataCell
import com.galvimex.coreui.pagination.ListPaginationHelper
import com.galvimex.coreui.pagination.Page
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.extensions.handleLoading
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.mediacontent.MediaContentPageLoader
import com.galvimex.mediacontent.entity.AdsSectionUi
import com.galvimex.mediacontent.entity.MediaEntityUI
import com.galvimex.mediacontent.entity.SectionFilterUI
import com.galvimex.mediacontent.entity.SectionUI
import com.galvimex.mediacontent.footer.MediaContentFooterUIProvider
import com.galvimex.mediacontent.mapper.MediaContentSectionUIMapper
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper
import com.galvimex.mediacontent.mapper.cell.PageFooterCellMapper
import com.galvimex.mediacontent.mapper.cell.PageSectionCallbacks
import com.galvimex.mediacontent.mapper.cell.PageSectionCellMapper
import com.galvimex.mediacontent.mapper.cell.VideoCellCallbacks
import com.galvimex.mediacontent.mapper.cell.VideoCellMapper
import com.galvimex.mediacontent.viewmodel.MediaFooterRouterProvider
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class MediaContentPageViewModel @Inject constructor(
    private val state: SavedStateHandle,
    internal val mediaRepository: MediaRepository,
    private val mediaContentSectionUIMapper: MediaContentSectionUIMapper,
    val videoMapper: MediaContentVideoUIMapper,
    private val footerUIProvider: MediaContentFooterUIProvider,
    private val footerCellMapper: PageFooterCellMapper,
    val videoCellMapper: VideoCellMapper,
    private val pageCellMapper: PageSectionCellMapper,
    private val itemsPerSection: Int
) : BaseStateViewModel<List<Cell<*>>>(), MediaFooterRouterProvider {

    /**
     * Narrows the provider's router type, so the footer cell mapper, which gets this view model as
     * its provider, uses this same router. Every navigation call uses a safe call, so actions are
     * ignored while it is null.
     */
    override var router: MediaContentPageRouter? = null

    /**
     * The query that is actually searched. searchVideos sets it after the debounce and showSearch
     * clears it. While it is empty, the helper gets an empty page and the repository is not
     * called.
     */
    internal var searchQuery = ""

    /**
     * Mirrors toolbarUIMode as a flow. It feeds both the LiveData and the list choice in the
     * combine.
     */
    private val isInSearchModeFlow = MutableStateFlow(ToolbarUIMode.NONE)

    /**
     * Latest home content. With a replay of 1 and DROP_OLDEST, emit never waits, and the combine
     * always sees the newest list.
     */
    private val mainContentFlow =
        MutableSharedFlow<List<Cell<*>>?>(
            replay = 1,
            extraBufferCapacity = 0,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

    /**
     * Raw search text before the debounce. As a StateFlow it skips a value equal to the current
     * one.
     */
    private val searchQueryFlow = MutableStateFlow("")

    var toolbarUIMode = ToolbarUIMode.NONE
        /**
         * Only real changes are forwarded, so the mode flow does not emit for a repeated mode.
         */
        private set(value) {
            if (field != value) {
                field = value
                isInSearchModeFlow.value = value
            }
        }

    val toolbarUIModeLiveData: LiveData<ToolbarUIMode> =
        isInSearchModeFlow.asLiveData(viewModelScope.coroutineContext)

    /**
     * Search results are fetched through this helper, and its data flow feeds the search list.
     */
    private val paginationHelper = object : ListPaginationHelper<Video>(viewModelScope, 30) {
        override suspend fun loadNextPage(
            limit: Int,
            after: String?
        ): Page<List<Video>?> {
            // Without a query it returns a page with no items and no cursor, and the repository is
            // not called.
            if (searchQuery.isEmpty()) {
                return Page(null, null)
            }
            // The repository's after cursor is handed back so the next request continues from it.
            val result = mediaRepository.searchVideos(searchQuery, limit, after)
            return Page(result.videos, result.after)
        }
    }

    /**
     * Built once with the page id from saved state, where a missing PAGE_ID becomes an empty id.
     * prepareContent reads PAGE_ID again for the footer.
     */
    private val contentPageLoader =
        MediaContentPageLoader(
            mediaRepository,
            state.get<String>("PAGE_ID") ?: "",
            itemsPerSection
        )

    init {
        viewModelScope.launch {
            // Seeds the replay cache with null, so the combine starts at once and can show search
            // results before any page content exists.
            mainContentFlow.emit(null)
            // A null video list gives an EmptyCell and an empty list gives a NoDataCell. Otherwise
            // each video becomes a cell, and a LoaderCell follows while more pages remain. For
            // example, 3 videos with more to load give 4 cells.
            val hits = paginationHelper.data.map {
                if (it == null) {
                    listOf(EmptyCell())
                } else if (it.isEmpty()) {
                    listOf(NoDataCell())
                } else {
                    it
                        .map { item -> videoMapper.mapFrom(item) }
                        .map { item ->
                            videoCellMapper.mapFrom(item, object : VideoCellCallbacks {
                                override fun onClick(videoUI: MediaEntityUI) {
                                    handleMediaClick(null, videoUI)
                                }
                            })
                        }
                        .toMutableList<Cell<*>>()
                        .apply {
                            if (paginationHelper.hasMore()) {
                                add(LoaderCell())
                            }
                        }
                }
            }
            // Search results are shown in search mode, the page content otherwise
            combine(isInSearchModeFlow, mainContentFlow, hits) { isSearchMode, home, search ->
                if (isSearchMode.isInSearchMode()) search else home
            }.collect {
                // The null seed is skipped, so home mode publishes nothing until real content
                // arrives.
                it?.let { baseDataState.handleContent(it) }
            }
        }
        viewModelScope.launch {
            // A query is searched only after it stays unchanged for 300 ms. The initial empty
            // value also passes through once.
            searchQueryFlow.debounce(300).collect { searchVideos(it) }
        }
        // Marks the state as loading at construction; content arrives later through the combine.
        baseDataState.handleLoading(true)
    }

    private val sectionCellCallbacks = object : PageSectionCallbacks {
        override fun mediaClick(
            sectionUI: SectionUI,
            item: MediaEntityUI
        ) {
            handleMediaClick(sectionUI, item)
        }

        override fun more(sectionUI: SectionUI) {
            // Dynamic sections open a detail screen with their filters. Other sections open their
            // redirect page, or do nothing without one.
            when (sectionUI.type) {
                PageSection.Type.DYNAMIC -> {
                    // Uses the first selected filter, or ALL when none is selected.
                    val sectionFilter =
                        sectionUI.filters.firstOrNull { it.isSelected }?.sectionFilter
                            ?: SectionFilter.ALL
                    router?.openSectionDetail(
                        SectionDetailInfo(
                            id = sectionUI.id,
                            title = sectionUI.title,
                            defaultFilters = sectionUI.defaultFilters,
                            selectedFilter = sectionFilter
                        )
                    )
                }

                else -> {
                    sectionUI.redirectPageId?.let {
                        router?.openContentPage(it)
                    }
                }
            }
        }

        override fun adsClick(section: AdsSectionUi) {
            // A missing URL is still passed on, as an empty string.
            router?.openWebUrl(section.url ?: "")
        }

        override fun onSectionFilterSelected(sectionUI: SectionUI, filter: SectionFilterUI) {
            // Reloads this one section with the chosen filter, then rebuilds and republishes the
            // whole list.
            reloadSectionInfo(sectionUI.id, filter.sectionFilter)
        }
    }

    /**
     * Clears the query even when the mode stays the same. On a real switch, paging is reset with
     * force before the mode flips, so the combine swaps lists after the reset.
     */
    fun showSearch(show: Boolean) {
        searchQuery = ""
        if (toolbarUIMode.isInSearchMode() == show) {
            return
        }
        viewModelScope.launch {
            paginationHelper.reset(force = true)
            toolbarUIMode = if (show) ToolbarUIMode.SEARCH else ToolbarUIMode.NONE
        }
    }

    fun loadNextPage() {
        // Pages search results only. Calls are ignored outside search mode or when the helper
        // cannot load another page yet.
        if (toolbarUIMode.isInSearchMode() && paginationHelper.canLoadNextPage()) {
            paginationHelper.loadNextPage()
        }
    }

    fun updateSearchQuery(query: String) {
        searchQueryFlow.value = query
    }

    /**
     * Called from the debounced query flow. Stores the query, resets paging without force, then
     * asks the base class to load without force.
     */
    private fun searchVideos(query: String) {
        searchQuery = query
        paginationHelper.reset(force = false)
        loadData(false)
    }

    override fun reloadData(force: Boolean) {
        // Resets search paging before the base reload, so a refresh starts search results from the
        // first page.
        paginationHelper.reset(force)
        super.reloadData(force)
    }

    override fun subscribeData(force: Boolean): Job {
        // Cancels the previous load first, so an older request cannot publish after a newer one.
        job?.cancel()
        return viewModelScope.launch {
            try {
                baseDataState.handleLoading(force)
                // Search mode loads through the helper, whose data reaches the screen via the
                // combine. Otherwise the page is reloaded into mainContentFlow.
                if (toolbarUIMode.isInSearchMode()) {
                    paginationHelper.loadNextPage()
                } else {
                    mainContentFlow.emit(loadHomeData())
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                log(this, "Can't load data", e)
                baseDataState.handleError(e, force)
            }
        }
    }

    private suspend fun loadHomeData(): List<Cell<*>> {
        return prepareContent(contentPageLoader.reload())
    }

    /**
     * Wires the shared callbacks into each section cell and appends a footer cell when one is
     * supplied. For example, 4 sections and a footer give 5 cells.
     */
    private fun prepareContent(data: List<PageSection>): List<Cell<*>> {
        val cells =
            data
                .map { mediaContentSectionUIMapper.mapFrom(it) }
                .mapNotNull { pageCellMapper.mapFrom(it, sectionCellCallbacks) }.toMutableList()
        val footerUi = footerUIProvider.provideFooterUi(state.get<String>("PAGE_ID") ?: "")
        if (footerUi != null) {
            // Passes this view model as the router provider, so the footer navigates through the
            // same router.
            footerCellMapper.mapFrom(footerUi, this)?.let { cells.add(it) }
        }
        return cells
    }

    /**
     * Errors go to the error state without force and are not logged. The new list is shown through
     * the combine only outside search mode; in search mode it waits until search closes.
     */
    private fun reloadSectionInfo(
        id: String,
        filter: SectionFilter
    ) {
        viewModelScope.launch {
            try {
                baseDataState.handleLoading(false)
                // Whatever reloadSection returns becomes the entire home list, not just this
                // section.
                val data = contentPageLoader.reloadSection(id, filter)
                val result = prepareContent(data)
                mainContentFlow.emit(result)
            } catch (e: Exception) {
                baseDataState.handleError(e, false)
            }
        }
    }

    fun handleMediaClick(
        sectionUI: SectionUI?,
        item: MediaEntityUI
    ) {
        // Videos open by id. Events open by their content object when it is an Event, otherwise by
        // id. Images open only with a known section. All other types are ignored.
        when (item.type) {
            SectionItem.Type.VIDEO -> {
                router?.openVideo(item.id)
            }

            SectionItem.Type.EVENT -> {
                val event = item.content as? Event
                if (event != null) {
                    router?.openEvent(event)
                } else {
                    router?.openEvent(item.id)
                }
            }

            SectionItem.Type.IMAGE -> {
                // The image viewer needs the section's id and type, so a tap without a section
                // does nothing.
                if (sectionUI != null) {
                    router?.openImageViewer(
                        sectionId = sectionUI.id,
                        type = sectionUI.type,
                        targetImageId = item.id
                    )
                }
            }

            else -> {
            }
        }
    }
}

/**
 * True only for SEARCH; every mode check in the view model uses it.
 */
fun ToolbarUIMode.isInSearchMode() = this == ToolbarUIMode.SEARCH
