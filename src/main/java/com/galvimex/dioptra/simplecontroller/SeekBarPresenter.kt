package com.galvimex.dioptra.simplecontroller

import com.galvimex.dioptra.core.DefaultSchedulerProvider
import com.galvimex.dioptra.core.ISeekPresenter
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SchedulerProvider
import com.galvimex.dioptra.core.SeekEvent
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Shows the playback progress on a SeekBarView and passes its seek gestures on. progress keeps the
 * last value for late readers.
 */
class SeekBarPresenter(
    private val view: SeekBarView,
    schedulerProvider: SchedulerProvider = DefaultSchedulerProvider()
) : ISeekPresenter {

    override val progress: BehaviorSubject<Progress> = BehaviorSubject.create()

    override val seekEvents: Observable<SeekEvent>
        get() = view.seekEvents

    private val disposable: Disposable = progress
        .observeOn(schedulerProvider.ui())
        .subscribe {
            if (it.duration > 0) {
                view.setProgress(it.progress.toFloat() / it.duration, it.buffer.toFloat() / it.duration)
            } else {
                view.setProgress(0f, 0f)
            }
        }

    fun destroy() {
        disposable.dispose()
    }
}
