/*
 * Base ViewModel that keeps the current load Job for subclasses.
 */
package com.galvimex.coreui.viewmodel

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.Job

open class BaseViewModel : ViewModel() {

    protected var job: Job? = null
}
