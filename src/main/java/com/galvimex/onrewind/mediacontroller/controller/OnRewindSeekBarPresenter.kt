/*
 * Wraps a SeekBarPresenter built over the given SeekBar behind the OnRewindSeekPresenter interface
 * and passes its progress input and seek events straight through. It also reports each finished
 * drag to analytics as fast_forward or rewind. The position to compare against is kept in a
 * BehaviorSubject. That subject follows every progress value and is moved to the drop point after
 * each stop, so a second drag is measured from the first until new progress overwrites it.
 */
package com.galvimex.onrewind.mediacontroller.controller

import android.widget.SeekBar
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SeekEvent
import com.galvimex.dioptra.simplecontroller.SeekBarPresenter
import com.galvimex.dioptra.simplecontroller.SeekBarViewImpl
import com.galvimex.onrewind.analytics.OnRewindAnalytics
import com.galvimex.onrewind.analytics.SeekBarEvent
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.TimelineInfo
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

internal class OnRewindSeekBarPresenter(
        seekBar: SeekBar,
        private val analytics: OnRewindAnalytics
) : OnRewindSeekPresenter {

    override val markers: Observer<List<Marker>> = DummyObserver()
    override val timelineInfo: Observer<TimelineInfo> = DummyObserver()

    override val isLive: Observer<Boolean> = DummyObserver()
    override val streamOffset: Observer<Long> = DummyObserver()

    override val progress: Observer<Progress>
        get() = presenter.progress
    override val seekEvents: Observable<SeekEvent>
        get() = presenter.seekEvents
    override val liveRequested: Observable<Unit> = PublishSubject.create<Unit>()

    private val presenter = SeekBarPresenter(SeekBarViewImpl(seekBar))
    private val disposables = CompositeDisposable()

    init {
        val previousProgress = BehaviorSubject.createDefault(0L)
        presenter.progress.map {
            it.progress
        }.subscribe(previousProgress)

        // on seek stop, report the direction relative to the last reported position
        disposables += presenter.seekEvents.filter { it is SeekEvent.Stop }
                .map { it as SeekEvent.Stop }
                .subscribe {
                    // A stop that arrives before the presenter holds any progress value is not
                    // reported.
                    val progress: Progress = presenter.progress.value ?: return@subscribe
                    val prev = previousProgress.value ?: progress.progress
                    // The stop carries a fraction that is scaled by the duration, so a duration of
                    // 120000 and a fraction of 0.25 give 30000.
                    val newProgress = (progress.duration * it.progress).toLong()
                    // An unchanged position counts as fast_forward. With prev 45000 and new 30000
                    // the action is rewind, and integer division by 1000 turns the params into
                    // "30" and "45".
                    val action = if (prev <= newProgress) "fast_forward" else "rewind"
                    // The drop point is recorded here so that the next drag compares against it
                    // even if no progress value arrives in between.
                    previousProgress.onNext(newProgress)
                    analytics.sendEvent {
                        SeekBarEvent.Builder()
                                .setAction(action)
                                .addParam("timestamp", (newProgress / 1000).toString())
                                .addParam("previous_timestamp", (prev / 1000).toString())
                    }
                }
    }

    override fun destroy() {
        // do nothing
    }
}
