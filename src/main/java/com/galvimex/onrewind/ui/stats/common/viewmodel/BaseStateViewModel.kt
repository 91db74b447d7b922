package com.galvimex.onrewind.ui.stats.common.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.Disposable

/**
 * A view model that loads its DATA through an Rx subscription and reports it through
 * [baseDataState]. The fragment starts loading in onResume ([reloadData]) and stops it in onPause
 * ([stopLoading]); only one load runs at a time.
 */
abstract class BaseStateViewModel<DATA> : ViewModel() {

    open val baseDataState: BaseDataState<DATA> = BaseDataState()

    private var disposable: Disposable? = null

    /**
     * Restarts loading. [force] defaults to true while there is no content yet, so the loading
     * scene shows only when there is nothing to keep on screen.
     */
    open fun reloadData(force: Boolean = !baseDataState.hasData()) {
        disposable?.dispose()
        disposable = subscribeData(force)
    }

    fun stopLoading() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * Starts the load and returns its subscription, or null when the load cannot be stopped.
     */
    protected abstract fun subscribeData(force: Boolean): Disposable?

    override fun onCleared() {
        stopLoading()
        super.onCleared()
    }
}
