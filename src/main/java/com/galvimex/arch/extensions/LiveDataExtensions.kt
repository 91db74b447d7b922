package com.galvimex.arch.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Observes the LiveData and passes only non-null values to [observer].
 */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T & Any) -> Unit) {
    observe(owner) { value -> if (value != null) observer(value) }
}

/**
 * Emits combiner(a, b) each time either source emits, with the latest value of each source (null
 * while a source has emitted nothing yet).
 */
fun <A, B, R> combineLatest(
    a: LiveData<A>,
    b: LiveData<B>,
    combiner: (A?, B?) -> R?
): LiveData<R> {
    val result = MediatorLiveData<R>()
    result.addSource(a) { valueA -> result.value = combiner(valueA, b.value) }
    result.addSource(b) { valueB -> result.value = combiner(a.value, valueB) }
    return result
}
