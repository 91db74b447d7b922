/*
 * Loads one page's sections and publishes them as list cells through the base state holder. The
 * page id comes from saved state. Each section is fetched, mapped to UI form and then to a cell,
 * and sections that map to no cell are dropped. The load reports loading first, then either
 * content or an error.
 */
package com.galvimex.mediacontent.viewmodel.custom

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.logger.log
import com.galvimex.core.media.MediaRepository
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.extensions.handleLoading
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.mediacontent.mapper.MediaContentSectionUIMapper
import com.galvimex.mediacontent.mapper.cell.CustomPageSectionCellMapper
import com.galvimex.mediacontent.viewmodel.MediaFooterRouterProvider
import com.galvimex.ott.navigation.router.media.FooterRouter

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class MediaContentCustomPageViewModel @Inject constructor(
    private val state: SavedStateHandle,
    private val mediaRepository: MediaRepository,
    private val sectionMapper: MediaContentSectionUIMapper,
    private val cellMapper: CustomPageSectionCellMapper,
    private val itemsPerSection: Int
) : BaseStateViewModel<List<Cell<*>>>(), MediaFooterRouterProvider {

    /**
     * Public and mutable so the host can assign it; it starts as null.
     */
    override var router: FooterRouter? = null

    init {
        // Starts loading at construction, through the base class's firstLoad.
        firstLoad()
    }

    override fun subscribeData(force: Boolean) = viewModelScope.launch {
        try {
            baseDataState.handleLoading(force)
            // A missing PAGE_ID becomes an empty id, which is still passed to the repository.
            val pageId = state.get<String>("PAGE_ID") ?: ""
            mediaRepository.getPageContent(pageId, itemsPerSection).map {
                sectionMapper.mapFrom(it)
            }.map {
                cellMapper.mapFrom(it)
            }.filterNotNull().toMutableList().also {
                baseDataState.handleContent(it)
            }
        } catch (e: Exception) {
            log("Can't load data", e)
            baseDataState.handleError(e, force)
        }
    }
}
