package com.galvimex.onrewind.mediacontroller.controller

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Accepts and ignores every value, for seek presenters that have no use for an input.
 */
class DummyObserver<T> : Observer<T> {
    override fun onSubscribe(d: Disposable) = Unit
    override fun onNext(t: T & Any) = Unit
    override fun onError(e: Throwable) = Unit
    override fun onComplete() = Unit
}
