package com.galvimex.coreui.viewmodel

import com.galvimex.coreui.utils.extensions.hasData

import kotlinx.coroutines.Job

abstract class BaseStateViewModel<DATA> : BaseViewModel() {

    open val baseDataState: BaseDataState<DATA> = BaseDataState<DATA>()

    /**
     * Use this method if your ViewModel supports reloading BY USER
     * (e.g. NOT reloading while rotating device)
     *
     * @param force - Should be true if you need to load data from network
     * If NOT defined - data will be loaded from network if currently
     * there is no content data
     */
    open fun reloadData(force: Boolean = isNoData()) {
        // The default for force is computed at call time: true only when the state currently holds
        // no content.
        loadData(force)
    }

    protected open fun loadData(force: Boolean) {
        // Stores the new Job in job, replacing the previous reference.
        job?.cancel()
        job = subscribeData(force)
    }

    /**
     * Implementations launch the load and return its Job so loadData can keep it.
     */
    protected abstract fun subscribeData(force: Boolean): Job?

    private fun isNoData(): Boolean {
        return !baseDataState.hasData()
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * Use this method if your ViewModel supports reloading only while initializing (launching) it.
     * (e.g. NOT reloading while rotating device)
     */
    protected fun firstLoad() {
        // load data only while initializing(launching) ViewModel
        // (e.g. NOT reloading while rotating device)
        loadData(true)
    }
}
