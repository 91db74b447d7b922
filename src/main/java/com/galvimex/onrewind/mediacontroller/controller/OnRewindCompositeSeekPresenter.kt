/*
 * Presents several seek presenters as one. Values pushed into the composite's input subjects are
 * forwarded to the matching subject of every child. Values emitted by children on liveRequested
 * and seekEvents are merged into the composite's own subjects. Because markers and streamOffset
 * start with defaults, each child receives an empty list and 0 as soon as it is wired up.
 */
package com.galvimex.onrewind.mediacontroller.controller

import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SeekEvent
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.TimelineInfo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class OnRewindCompositeSeekPresenter(
    vararg presenters: OnRewindSeekPresenter
) : OnRewindSeekPresenter {

    private val presenters = presenters.toList()

    /**
     * As a BehaviorSubject, this replays its latest list to any later subscriber.
     */
    override val markers: BehaviorSubject<List<Marker>> = BehaviorSubject.createDefault(emptyList())
    override val timelineInfo: BehaviorSubject<TimelineInfo> = BehaviorSubject.create()
    override val isLive: BehaviorSubject<Boolean> = BehaviorSubject.create()
    override val liveRequested: PublishSubject<Unit> = PublishSubject.create()
    override val streamOffset: BehaviorSubject<Long> = BehaviorSubject.createDefault(0L)
    /**
     * This is a PublishSubject, so children receive only progress values emitted after
     * construction.
     */
    override val progress: PublishSubject<Progress> = PublishSubject.create()
    override val seekEvents: PublishSubject<SeekEvent> = PublishSubject.create()

    init {
        presenters.forEach {
            markers.subscribe(it.markers)
            timelineInfo.subscribe(it.timelineInfo)
            isLive.subscribe(it.isLive)
            streamOffset.subscribe(it.streamOffset)
            progress.subscribe(it.progress)
            // These two lines wire children upward: each child's emissions flow into the
            // composite's subjects.
            it.liveRequested.subscribe(liveRequested)
            it.seekEvents.subscribe(seekEvents)
        }
    }

    /**
     * Destroy is delegated to each child in the order they were given.
     */
    override fun destroy() {
        presenters.forEach { it.destroy() }
    }
}
