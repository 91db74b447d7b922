package com.galvimex.onrewind.mediacontroller.controller

import com.galvimex.dioptra.core.ISeekPresenter
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.SeekEvent
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.TimelineInfo
import io.reactivex.Observable
import io.reactivex.Observer

/**
 * A seek UI (time wheel, seek bar) driven by the controller: inputs are Observers the controller
 * pushes into, outputs are the user's seek events and live requests.
 */
interface OnRewindSeekPresenter : ISeekPresenter {
    val markers: Observer<List<Marker>>
    val timelineInfo: Observer<TimelineInfo>
    val isLive: Observer<Boolean>
    val streamOffset: Observer<Long>
    override val progress: Observer<Progress>

    override val seekEvents: Observable<SeekEvent>
    val liveRequested: Observable<Unit>

    fun destroy()
}
