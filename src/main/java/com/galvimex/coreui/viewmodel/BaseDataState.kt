/*
 * Holds screen state as LiveData: one scene among loading, content and error, plus the content,
 * the error text and a swipe-refresh flag. Each show method sets its payload before the scene, so
 * scene observers read data that is already in place, and every show method except showRefresh
 * turns the refresh indicator off.
 */
package com.galvimex.coreui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galvimex.coreui.R

open class BaseDataState<DATA> {
    var defaultErrorMessage: ErrorMessage = ResourceErrorMessage(R.string.common_error)
    var noDataMessage: ErrorMessage = ResourceErrorMessage(R.string.common_no_data)
    var noConnectionErrorMessage: ErrorMessage = ResourceErrorMessage(R.string.common_no_connection)

    val contentData: MutableLiveData<DATA> = MutableLiveData<DATA>()
    val swipeRefreshIsRefreshingData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Starts with the default message held at construction; a later reassignment of
     * defaultErrorMessage only affects showErrorScene calls made with null.
     */
    val errorContentData: MutableLiveData<ErrorMessage> = MutableLiveData(defaultErrorMessage)
    val sceneData = MutableLiveData(Scene.CONTENT)

    enum class Scene {
        LOADING, CONTENT, ERROR
    }

    fun showContentScene(data: DATA) {
        contentData.value = data
        swipeRefreshIsRefreshingData.value = false
        sceneData.value = Scene.CONTENT
    }

    fun showErrorScene(errorMessage: ErrorMessage? = null) {
        errorContentData.value = errorMessage ?: defaultErrorMessage
        swipeRefreshIsRefreshingData.value = false
        sceneData.value = Scene.ERROR
    }

    fun showLoadingScene() {
        swipeRefreshIsRefreshingData.value = false
        // Skipping an equal value keeps scene observers from being notified again on repeated
        // loads.
        if (sceneData.value != Scene.LOADING) {
            sceneData.value = Scene.LOADING
        }
    }

    fun showNoDataScene() {
        contentData.value = null
        showErrorScene(noDataMessage)
    }

    fun showRefresh(show: Boolean) {
        swipeRefreshIsRefreshingData.value = show
    }
}
