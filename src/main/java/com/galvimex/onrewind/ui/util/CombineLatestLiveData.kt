/*
 * Merges several LiveData sources into one MediatorLiveData that recomputes its value from the
 * latest value of every source whenever any source emits. The abstract base registers the sources,
 * and each combineLatest builder supplies updateValue, so the builder decides when to emit.
 */
package com.galvimex.onrewind.ui.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

abstract class CombineLatestLiveData<A, B, RESULT> (aLiveData: LiveData<A>, bLiveData: LiveData<B>) : MediatorLiveData<RESULT>() {

    init {
        this.addSource(aLiveData) {
            // Reads both sources' current values, not only the one that changed, so a new a yields
            // combiner(new a, last b).
            updateValue(aLiveData.value, bLiveData.value)
        }
        this.addSource(bLiveData) {
            updateValue(aLiveData.value, bLiveData.value)
        }
    }

    abstract fun updateValue(a: A?, b: B?)
}

inline fun <A, B, RESULT> combineLatest(
    aLiveData: LiveData<A>,
    bLiveData: LiveData<B>,
    crossinline combiner: (A, B) -> RESULT
): LiveData<RESULT> = object : CombineLatestLiveData<A, B, RESULT>(aLiveData, bLiveData) {
    override fun updateValue(a: A?, b: B?) {
        // Emits only once both sources hold a value.
        if (a != null && b != null) value = combiner(a, b)
    }
}

inline fun <A, B, C, RESULT> combineLatest(
    aLiveData: LiveData<A>,
    bLiveData: LiveData<B>,
    cLiveData: LiveData<C>,
    crossinline combiner: (A, B, C) -> RESULT
): LiveData<RESULT> = object : CombineLatestLiveData3<A, B, C, RESULT>(aLiveData, bLiveData, cLiveData) {
    override fun updateValue(a: A?, b: B?, c: C?) {
        if (a != null && b != null && c != null) value = combiner(a, b, c)
    }
}

inline fun <A, B, C, D, RESULT> combineLatest(
    aLiveData: LiveData<A>,
    bLiveData: LiveData<B>,
    cLiveData: LiveData<C>,
    dLiveData: LiveData<D>,
    crossinline combiner: (A?, B?, C?, D?) -> RESULT
): LiveData<RESULT> = object : CombineLatestLiveData4<A, B, C, D, RESULT>(aLiveData, bLiveData, cLiveData, dLiveData) {
    // Unlike the two- and three-source builders, this one emits on every change even while some
    // sources are still null, so the combiner must accept nulls.
    override fun updateValue(a: A?, b: B?, c: C?, d: D?) {
        value = combiner(a, b, c, d)
    }
}
