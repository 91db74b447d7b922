@file:JvmName("ViewClicks")

package com.galvimex.dioptra.simplecontroller.rx

import android.view.View
import io.reactivex.Observable

/**
 * Emits Unit on each click. Takes over the view's click listener while subscribed and clears it on
 * dispose, so a view has one clicks() subscriber at a time.
 */
fun View.clicks(): Observable<Unit> = Observable.create { emitter ->
    setOnClickListener {
        if (!emitter.isDisposed) {
            emitter.onNext(Unit)
        }
    }
    emitter.setCancellable { setOnClickListener(null) }
}
