/*
 * Keeps a screen's data and which of three scenes (loading, content, error) to show, each as
 * LiveData for observers; the scene starts as CONTENT.
 */
package com.galvimex.onrewind.ui.stats.common.viewmodel

import androidx.lifecycle.MutableLiveData

open class BaseDataState<DATA> {

    enum class Scene {
        LOADING, CONTENT, ERROR
    }

    val contentData: MutableLiveData<DATA> = MutableLiveData()

    val scene = MutableLiveData<Scene>().apply {
        value = Scene.CONTENT
    }

    fun getSelectedScene(): Scene? = scene.value

    fun showContentScene(data: DATA) {
        // Data is set before the scene so an observer reacting to CONTENT already finds the new
        // data.
        contentData.value = data
        scene.value = Scene.CONTENT
    }

    fun showErrorScene() {
        scene.value = Scene.ERROR
    }

    fun showLoadingScene() {
        scene.value = Scene.LOADING
    }

    fun showNoDataScene() {
        showErrorScene()
    }

}
