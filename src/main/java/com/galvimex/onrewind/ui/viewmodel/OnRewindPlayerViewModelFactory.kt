package com.galvimex.onrewind.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the player view model shared by the host activity, the video screens and the player
 * fragment. Asked for [OnRewindPlayerViewModel] (or its implementation), it gives the
 * implementation.
 */
class OnRewindPlayerViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(OnRewindPlayerViewModelImpl::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return OnRewindPlayerViewModelImpl() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
