package com.galvimex.onrewind.ui.stats.cycling

import androidx.lifecycle.LiveData
import com.galvimex.onrewind.ui.util.CombineLatestLiveData
import com.galvimex.onrewind.ui.util.CombineLatestLiveData3

/*
 * Receiver forms of combineLatest for the cycling stats view model. Unlike the function forms in
 * ui.util, the combiner runs on every emission of any source and gets null for a source that has
 * no value yet (a group not selected, no filter change), so the screens do not wait for all of
 * them.
 */

internal inline fun <A, B, RESULT> LiveData<A>.combineLatest(
    bLiveData: LiveData<B>,
    crossinline combiner: (A?, B?) -> RESULT
): LiveData<RESULT> = object : CombineLatestLiveData<A, B, RESULT>(this, bLiveData) {
    override fun updateValue(a: A?, b: B?) {
        value = combiner(a, b)
    }
}

internal inline fun <A, B, C, RESULT> LiveData<A>.combineLatest(
    bLiveData: LiveData<B>,
    cLiveData: LiveData<C>,
    crossinline combiner: (A?, B?, C?) -> RESULT
): LiveData<RESULT> = object : CombineLatestLiveData3<A, B, C, RESULT>(this, bLiveData, cLiveData) {
    override fun updateValue(a: A?, b: B?, c: C?) {
        value = combiner(a, b, c)
    }
}
