/*
 * Builds a logout page address when created and publishes it as a one-shot event, and on request
 * calls the repository's logout and publishes the returned string. The address comes from the
 * injected logout template filled with the stored user token, the stored user PAN and the redirect
 * URL.
 */
package com.galvimex.web_login.logout

import androidx.lifecycle.viewModelScope
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.di.WebLoginRedirectUrl
import com.galvimex.core.di.WebLogoutUrl
import com.galvimex.core.prefs.PreferenceUtils
import com.galvimex.coreui.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LogoutViewModel @Inject constructor(
    private val loginRepository: WebLoginRepository,
    @WebLogoutUrl private val logoutUrl: String,
    @WebLoginRedirectUrl private val redirectUrl: String,
    private val preferenceUtils: PreferenceUtils,
    private val webLoginRepository: WebLoginRepository
) : BaseViewModel() {

    val logoutUrlLiveData = SingleLiveEvent<String>()
    val logoutResultLiveData = SingleLiveEvent<String>()

    init {
        // Runs once at construction, so the address uses the preference values as they are then;
        // later token changes are not picked up.
        logoutUrlLiveData.value = buildUrl()
    }

    private fun buildUrl(): String {
        // The arguments fill the template positionally: token first, then PAN, then redirect URL,
        // so the template's placeholders must follow that order.
        return String.format(logoutUrl, preferenceUtils.getUserToken(), preferenceUtils.getUserPan(), redirectUrl)
    }

    fun apiLogout() {
        // Cancelling the previous job leaves only the latest call able to publish a result.
        job?.cancel()
        job = viewModelScope.launch {
            try {
                val result = webLoginRepository.logout()
                logoutResultLiveData.value = result
            } catch (e: Exception) {
                // Logout failures are ignored
            }
        }
    }

}
