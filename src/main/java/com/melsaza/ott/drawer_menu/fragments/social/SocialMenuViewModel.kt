/*
 * Loads the social items from SocialInfoRepository and maps each one to a UI model and then to a
 * SocialCell. The list is published through the base view model's state as loading, content or
 * error. A cell's click callback posts its social item to a single-event LiveData, which the
 * fragment forwards to the drawer.
 */
package com.melsaza.ott.drawer_menu.fragments.social

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.melsaza.ott.drawer_menu.cell.SocialCell
import com.melsaza.ott.drawer_menu.mapper.SocialItemUiMapper
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.components.adapter.recycler.data.Cell
import com.galvimex.core.logger.log
import com.galvimex.core.menu.entity.SocialItem
import com.galvimex.core.social.SocialInfoRepository
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.extensions.handleLoading
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SocialMenuViewModel @Inject constructor(
    private val socialInfoRepository: SocialInfoRepository,
    private val socialItemUiMapper: SocialItemUiMapper
) : BaseStateViewModel<List<Cell<*>>>() {

    init {
        firstLoad()
    }

    internal val onSocialItemSelectedLiveData = SingleLiveEvent<SocialItem>()

    /**
     * The force flag is passed to both the loading and the error handlers. An exception thrown by
     * the repository or the mapper is logged and turned into the error state.
     */
    override fun subscribeData(force: Boolean): Job = viewModelScope.launch {
        try {
            baseDataState.handleLoading(force)
            baseDataState.handleContent(
                socialInfoRepository.getSocialItems().map {
                    socialItemUiMapper.mapFrom(it)
                }.map { socialItemUi ->
                    SocialCell(socialItemUi) {
                        onSocialItemSelectedLiveData.postValue(it.item.socialItem)
                    }
                }
            )
        } catch (exception: Exception) {
            log("Can't load data", exception)
            baseDataState.handleError(exception, force)
        }
    }
}
