/*
 * Supplies RxJava schedulers: the Android main thread for UI work and the shared computation pool
 * otherwise.
 */
package com.galvimex.dioptra.core

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

open class DefaultSchedulerProvider : SchedulerProvider {
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun computation(): Scheduler = Schedulers.computation()
}
