/*
 * Shows video search results for a query read from saved state as a paged list of cells. A
 * pagination helper fetches pages from the media repository with a limit of 30, passing the after
 * cursor returned by the previous page. The init block collects the helper's data stream, maps
 * each video to a UI model and then to a cell, and publishes the result as content. The owner must
 * assign the router before cell taps can navigate; while it is null, taps do nothing.
 */
package com.galvimex.mediacontent.viewmodel.staticsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.media.MediaRepository
import com.galvimex.core.media.entity.Video
import com.galvimex.coreui.cells.LoaderCell
import com.galvimex.coreui.pagination.ListPaginationHelper
import com.galvimex.coreui.pagination.Page
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleLoading
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.mediacontent.mapper.MediaContentVideoUIMapper
import com.galvimex.mediacontent.mapper.cell.VideoCellMapper
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
public class MediaStaticSearchPageViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val mediaRepository: MediaRepository,
    private val videoUIMapper: MediaContentVideoUIMapper,
    private val videoCellMapper: VideoCellMapper
) : BaseStateViewModel<List<Cell<*>>>() {

    public var router: MediaContentPageRouter? = null

    /**
     * A missing SEARCH_QUERY entry becomes an empty string, which loadNextPage treats as nothing
     * to search.
     */
    private val searchQuery: String = state.get<String>("SEARCH_QUERY").orEmpty()

    /**
     * Set once at construction; for example, the query "cats" gives the title "#cats".
     */
    public val titleLiveData: LiveData<String> = MutableLiveData("#$searchQuery")

    private val paginationHelper = object : ListPaginationHelper<Video>(
        scope = viewModelScope,
        limit = 30
    ) {
        override suspend fun loadNextPage(limit: Int, after: String?): Page<List<Video>?> {
            // Returns a page with null data and a null cursor without calling the repository.
            if (searchQuery.isEmpty()) {
                return Page(data = null, after = null)
            }

            val videoPage = mediaRepository.searchVideos(
                query = searchQuery,
                limit = limit,
                after = after
            )

            return Page(data = videoPage.videos, after = videoPage.after)
        }
    }

    init {
        viewModelScope.launch {
            // A null emission maps to an empty list, so no loader cell is appended even when more
            // pages remain.
            paginationHelper.data
                .collect { videos ->
                    val cells: List<Cell<*>> = videos?.map { videoUIMapper.mapFrom(it) }
                        ?.map {
                            videoCellMapper.mapFrom(it) { video ->
                                router?.openVideo(video.id)
                            }
                        }.orEmpty()
                    // Append a loader cell while more pages can be fetched
                    baseDataState.handleContent(
                        if (paginationHelper.hasMore() && cells.isNotEmpty()) cells + LoaderCell() else cells
                    )
                }
        }

        firstLoad()
    }

    public fun loadNextPage() {
        paginationHelper.loadNextPage()
    }

    /**
     * Resets the helper before showing loading, then requests the first page. It returns null
     * because the helper runs the load, not a Job created here.
     */
    override fun subscribeData(force: Boolean): Job? {
        paginationHelper.reset(force)

        baseDataState.handleLoading(force)

        paginationHelper.loadNextPage()

        return null
    }

    override fun onCleared() {
        super.onCleared()

        paginationHelper.reset()
    }
}
