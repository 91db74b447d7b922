package com.galvimex.coreui.utils.extensions

import com.galvimex.coreui.viewmodel.BaseDataState
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import java.util.concurrent.CancellationException

/**
 * Once content is shown, a non-forced reload keeps it visible and only shows the refresh
 * indicator.
 */
fun <T> BaseDataState<T>.handleLoading(forceReload: Boolean) {
  if (forceReload || !isContentShown) {
    showLoadingScene()
  } else {
    showRefresh(true)
  }
}

/**
 * With content visible, a non-forced failure only stops the refresh indicator instead of replacing
 * the content. A load cancelled for a newer one changes nothing.
 */
fun <T> BaseDataState<T>.handleError(error: Throwable?, forceReload: Boolean) {
  if (error is CancellationException) return
  if (forceReload || !isContentShown) {
    val errorMessage = if (error.isInternetConnectionException()) noConnectionErrorMessage else defaultErrorMessage
    showErrorScene(errorMessage)
  } else {
    showRefresh(false)
  }
}

fun <T> BaseDataState<T>.handleContent(data: T) {
  if (data.isEmpty()) {
    showNoDataScene()
  } else {
    showContentScene(data)
  }
}

val BaseDataState<*>.isContentShown: Boolean get() = sceneData.value == BaseDataState.Scene.CONTENT

fun <T> BaseDataState<T>.hasData(): Boolean = !contentData.value.isEmpty()

/**
 * Only collections are checked for size, so a map or any other non-null value counts as data.
 */
fun Any?.isEmpty(): Boolean = if (this is Collection<*>) this.isEmpty() else this == null

fun Throwable?.isInternetConnectionException(): Boolean = this is UnknownHostException || this is UnknownServiceException || this is SocketTimeoutException

/*
 * The same helpers in plain-function form, `handleLoading(state, force)`: they delegate to the
 * extensions above.
 */
@JvmName("handleLoadingOf")
fun <T> handleLoading(state: BaseDataState<T>, forceReload: Boolean) = state.handleLoading(forceReload)

@JvmName("handleErrorOf")
fun <T> handleError(state: BaseDataState<T>, error: Throwable?, forceReload: Boolean) =
  state.handleError(error, forceReload)

@JvmName("handleContentOf")
fun <T> handleContent(state: BaseDataState<T>, data: T) = state.handleContent(data)
