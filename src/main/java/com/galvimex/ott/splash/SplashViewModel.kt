/*
 * Signals that the splash is ready after a fixed 3000 ms wait that starts at construction in
 * viewModelScope, so the wait is cancelled if the view model is cleared first.
 */
package com.galvimex.ott.splash

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galvimex.coreui.viewmodel.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor() : BaseViewModel() {
    val loadingReadyLiveData = MutableLiveData(false)

    init {
        viewModelScope.launch {
            delay(3000)
            loadingReadyLiveData.postValue(true)
        }
    }
}
