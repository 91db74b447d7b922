/*
 * Connects RxJava streams to a BaseDataState. wrapWithResult turns errors into failed ResultData
 * values. The subscribe helpers show the loading scene when subscribed, then pass each value to
 * handleContent or handleError. handleContent sends null values and empty collections to the
 * no-data scene. handleError shows the error scene only when no data is held yet.
 */
package com.galvimex.onrewind.ui.stats.common.viewmodel

import com.galvimex.onrewind.domain.util.ResultData
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Errors become a failed result instead of ending the stream, so subscribers receive them as
 * normal values.
 */
fun <T> Single<T>.wrapWithResult(): Single<ResultData<T>> = this.map<ResultData<T>> { ResultData.success(it) }
    .onErrorResumeNext { t: Throwable -> Single.just(ResultData.failure<T>(t)) }

fun <T> Single<ResultData<T>>.subscribeResultDataState(
    baseDataState: BaseDataState<T>
): Disposable = this.doOnSubscribe {
    baseDataState.showLoadingScene()
}.subscribe({
    it.getOrNull()?.let {
        baseDataState.handleContent(it)
    } ?: run {
        baseDataState.handleError()
    }
}, {
    baseDataState.handleError()
})

fun <T> Observable<ResultData<T>>.subscribeResultDataState(
    baseDataState: BaseDataState<T>,
    force: Boolean
): Disposable = this.doOnSubscribe {
    // When force is false, no loading scene is shown, so data already on screen stays visible
    // while the stream refreshes.
    if (force) {
        baseDataState.showLoadingScene()
    }
}.subscribe({
    it.getOrNull()?.let {
        baseDataState.handleContent(it)
    } ?: run {
        baseDataState.handleError()
    }
}, {
    baseDataState.handleError()
})

fun <T> Single<T>.subscribeState(
    baseDataState: BaseDataState<T>
): Disposable = doOnSubscribe {
    baseDataState.showLoadingScene()
}.subscribe({
    baseDataState.handleContent(it)
}, {
    baseDataState.handleError()
})

fun <T> Observable<T>.subscribeState(
    baseDataState: BaseDataState<T>
): Disposable = doOnSubscribe {
    baseDataState.showLoadingScene()
}.subscribe({
    baseDataState.handleContent(it)
}, {
    baseDataState.handleError()
})

fun <T> BaseDataState<T>.handleError() {
    // Example: if contentData already holds a non-empty list, an error shows that list again under
    // CONTENT instead of switching to ERROR.
    if (!hasData()) showErrorScene() else contentData.value?.let { showContentScene(it) }
}

fun <T> BaseDataState<T>.handleContent(data: T) {
    if (data.isEmpty()) {
        showNoDataScene()
    } else {
        showContentScene(data)
    }
}

fun <T> BaseDataState<T>.hasData() = this.contentData.value?.isEmpty()?.not() ?: false

// Null and empty collections count as no data.
private fun Any?.isEmpty(): Boolean = when (this) {
    is Collection<*> -> this.isEmpty()
    else -> this == null
}
