/*
 * Launches a load in viewModelScope that reports into baseDataState: loading before the block
 * runs, content with its result, or an error when it throws. The returned Job can be stored so
 * that a later load cancels it.
 */
package com.galvimex.coreui.viewmodel

import androidx.lifecycle.viewModelScope

import com.galvimex.core.logger.log
import com.galvimex.coreui.utils.extensions.handleContent
import com.galvimex.coreui.utils.extensions.handleError
import com.galvimex.coreui.utils.extensions.handleLoading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * T is content data type
 *
 */
fun <T> BaseStateViewModel<T>.loadDataAndHandleState(
        force: Boolean,
        block: suspend CoroutineScope.() -> T
): Job = viewModelScope.launch {
    try {
        baseDataState.handleLoading(force)
        val data = block()
        baseDataState.handleContent(data)
    } catch (e: Exception) {
        log("tttt" + this, "Can't load data", e)
        baseDataState.handleError(e, force)
    }
}
