package com.galvimex.dioptra.core

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Observer that only handles values: subscription, errors and completion are ignored, so it
 * can be fed by several sources and never stops.
 */
abstract class SimpleObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onError(e: Throwable) {}

    override fun onComplete() {}
}
