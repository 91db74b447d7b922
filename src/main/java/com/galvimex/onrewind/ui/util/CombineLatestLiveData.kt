package com.galvimex.onrewind.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

abstract class CombineLatestLiveData<A, B, RESULT> (aLiveData: LiveData<A>, bLiveData: LiveData<B>) : MediatorLiveData<RESULT>() {

    init {
        this.addSource(aLiveData) {
            updateValue(aLiveData.value, bLiveData.value)
        }
        this.addSource(bLiveData) {
            updateValue(aLiveData.value, bLiveData.value)
        }
    }

    /**
     * Called on every emission from either source. A value stays null until its source has
     * emitted.
     */
    abstract fun updateValue(a: A?, b: B?)
}
