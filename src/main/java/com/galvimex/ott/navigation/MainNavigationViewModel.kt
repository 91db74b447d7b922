/*
 * Holds shared navigation state for the main screen: drawer toggles, navigation visibility, the
 * one-time onboarding request and requests to open pages, mapped to menu item ids.
 */
package com.galvimex.ott.navigation

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galvimex.arch.SingleLiveEvent
import com.galvimex.core.prefs.PreferenceUtils
import javax.inject.Inject

@HiltViewModel
class MainNavigationViewModel @Inject constructor(
    private val preferenceUtils: PreferenceUtils,
    private val pageMapper: PageIdToMenuItemIdMapper
) : ViewModel() {

    val toggleDrawerLiveData = SingleLiveEvent<Unit>()
    val navigationVisibility = MutableLiveData(true)

    val openOnBoardingLiveData = SingleLiveEvent<Boolean>()

    val openNavPage = SingleLiveEvent<String>()

    init {
        // The flag is saved before the event is raised, so onboarding is requested only by the
        // first view model created while the preference is unset.
        if (!preferenceUtils.isOnBoardingShown()) {
            preferenceUtils.setOnBoardingShown(true)
            openOnBoardingLiveData.value = true
        }
    }

    fun toggleDrawer() {
        toggleDrawerLiveData.call()
    }

    fun setNavigationVisibility(visible: Boolean) {
        // postValue lets callers on background threads change visibility.
        navigationVisibility.postValue(visible)
    }

    fun requestOpenPage(pageId: String) {
        // Page ids that the mapper cannot resolve are dropped and nothing is posted.
        pageMapper.mapFrom(pageId)?.let { openNavPage.postValue(it) }
    }

}
