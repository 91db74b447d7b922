/*
 * Merges four LiveData sources into one: whenever any source emits, updateValue receives the
 * current value of all four. A source that has not emitted yet arrives as null. Sources are only
 * observed while this mediator has active observers.
 */
package com.galvimex.onrewind.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

abstract class CombineLatestLiveData4<A, B, C, D, RESULT>(
    aLiveData: LiveData<A>,
    bLiveData: LiveData<B>,
    cLiveData: LiveData<C>,
    dLiveData: LiveData<D>
) : MediatorLiveData<RESULT>() {

    init {
        addSource(aLiveData) {
            updateValue(aLiveData.value, bLiveData.value, cLiveData.value, dLiveData.value)
        }
        addSource(bLiveData) {
            updateValue(aLiveData.value, bLiveData.value, cLiveData.value, dLiveData.value)
        }
        addSource(cLiveData) {
            updateValue(aLiveData.value, bLiveData.value, cLiveData.value, dLiveData.value)
        }
        addSource(dLiveData) {
            updateValue(aLiveData.value, bLiveData.value, cLiveData.value, dLiveData.value)
        }
    }

    /**
     * Implementations must set value themselves, because nothing is emitted otherwise.
     */
    abstract fun updateValue(a: A?, b: B?, c: C?, d: D?)
}
