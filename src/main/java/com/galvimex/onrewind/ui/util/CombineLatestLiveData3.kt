/*
 * Three-source base for the combineLatest builder: whenever any of the three sources emits, all
 * three current values go to updateValue, which the subclass implements to decide whether to emit.
 */
package com.galvimex.onrewind.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

abstract class CombineLatestLiveData3<A, B, C, RESULT> (aLiveData: LiveData<A>, bLiveData: LiveData<B>, cLiveData: LiveData<C>) : MediatorLiveData<RESULT>() {

    init {
        this.addSource(aLiveData) {
            updateValue(aLiveData.value, bLiveData.value, cLiveData.value)
        }
        this.addSource(bLiveData) {
            updateValue(aLiveData.value, bLiveData.value, cLiveData.value)
        }
        this.addSource(cLiveData) {
            updateValue(aLiveData.value, bLiveData.value, cLiveData.value)
        }
    }

    /**
     * Arguments are null for sources that hold no value yet.
     */
    abstract fun updateValue(a: A?, b: B?, c: C?)
}
