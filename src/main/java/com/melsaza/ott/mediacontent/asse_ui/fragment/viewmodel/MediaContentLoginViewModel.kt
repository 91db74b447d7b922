/*
 * Exposes the user's login state and a first-login highlight flag to the screen as LiveData, both
 * collected from repository and preference flows in the viewModelScope context. A profile tap
 * reads the current login value and sends the user through the router either to the profile or to
 * login, so the router must be assigned before clicks do anything.
 */
package com.melsaza.ott.mediacontent.asse_ui.fragment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.galvimex.core.login.WebLoginRepository
import com.galvimex.core.prefs.PreferenceUtils
import com.galvimex.ott.navigation.router.media.MediaContentPageRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@HiltViewModel
class MediaContentLoginViewModel @Inject constructor(
    private val loginRepo: WebLoginRepository,
    private val preferenceUtils: PreferenceUtils
) : ViewModel() {

    /**
     * The value stays null until the flow emits and while nothing observes this LiveData, and
     * onProfileClick treats null as logged out.
     */
    val isUserLoggedLiveData: LiveData<Boolean> = loginRepo.loginState.asLiveData(viewModelScope.coroutineContext)

    // Highlight the notification only while the user has never logged in before
    val highlightNotificationLiveData: LiveData<Boolean> = preferenceUtils.isUserLoggedPreviouslyFlow().map { !it }
        .asLiveData(viewModelScope.coroutineContext)

    /**
     * This is assigned from outside and may be null, in which case profile taps do nothing.
     */
    var router: MediaContentPageRouter? = null

    fun onProfileClick() {
        // Comparing with true sends both null and false to the login branch.
        if (isUserLoggedLiveData.value == true) {
            router?.openProfile()
        } else {
            router?.openLogin()
        }
    }
}
