/*
 * Loads profile info from WebLoginRepository, converts it with WebProfileMapper and publishes
 * loading, content or error states through baseDataState inherited from BaseStateViewModel.
 * Loading starts from the constructor via firstLoad, and each subscribeData call runs one load in
 * viewModelScope.
 */
package com.galvimex.web_login.profile

import androidx.lifecycle.viewModelScope
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.logger.log
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.extensions.handleLoading
import com.galvimex.coreui.viewmodel.BaseStateViewModel
import com.galvimex.web_login.profile.entity.WebProfileEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val webLoginRepository: WebLoginRepository,
    private val webProfileMapper: WebProfileMapper
) : BaseStateViewModel<WebProfileEntity>() {

    val logoutLiveData = SingleLiveEvent<Boolean>()

    init {
        firstLoad()
    }

    /**
     * Each call launches a new coroutine and returns its Job. The force flag goes to both
     * handleLoading and handleError, so the caller chooses how loading and failure are shown. Any
     * exception from the repository or the mapper is logged and turned into an error state instead
     * of ending the coroutine.
     */
    override fun subscribeData(force: Boolean) = viewModelScope.launch {
        try {
            baseDataState.handleLoading(force)

            val webProfileResponse = webLoginRepository.loadProfileInfo()
            val entity = webProfileMapper.map(webProfileResponse)
            baseDataState.handleContent(entity)
        } catch (e: Exception) {
            log("Can't load data", e)
            baseDataState.handleError(e, force)
        }
    }
}
