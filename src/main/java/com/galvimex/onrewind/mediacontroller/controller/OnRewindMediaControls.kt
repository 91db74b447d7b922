/*
 * Declares the reactive link between the OnRewind controller and the screen that hosts it. Event
 * data goes in through Observers and Subjects, each button has a Unit Subject that emits on click,
 * and the user's seeks come out as a read-only Observable. Subjects can be both pushed into and
 * subscribed to.
 */
package com.galvimex.onrewind.mediacontroller.controller

import com.galvimex.dioptra.core.SeekEvent
import com.galvimex.onrewind.domain.entity.event.Marker
import com.galvimex.onrewind.domain.entity.event.TimelineInfo
import com.galvimex.onrewind.domain.util.Optional
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.subjects.Subject

/**
 * The OnRewind-specific side of the controller: event data in (markers, timeline, offset, module
 * visibilities), button clicks out.
 */
interface OnRewindMediaControls {
    /**
     * These two are write-only: the controller takes markers and timeline info but never exposes
     * them back.
     */
    val markers: Observer<List<Marker>>
    val timelineInfo: Observer<TimelineInfo>

    val periodClick: Subject<Unit>
    val filterClick: Subject<Unit>
    val likeClick: Subject<Unit>
    val shareClick: Subject<Unit>
    val multicamClick: Subject<Unit>
    val statsClick: Subject<Unit>
    val chatClick: Subject<Unit>
    val settingsClick: Subject<Unit>
    val tutorialClick: Subject<Unit>
    val navigateUpClick: Subject<Unit>
    val retryClick: Subject<Unit>

    /** Stream offset in ms, added to the displayed times. */
    val offset: Subject<Long>

    val multicamVisibility: Subject<Boolean>
    val chatVisibility: Subject<Boolean>
    val statsVisibility: Subject<Boolean>
    val tutorialVisibility: Subject<Boolean>
    val settingsVisibility: Subject<Boolean>
    val periodFilterVisibility: Subject<Boolean>
    val shareEnabled: Subject<Boolean>
    val likeEnabled: Subject<Boolean>

    val isLive: Subject<Boolean>

    /**
     * Exposed only as an Observable, so callers can subscribe to seeks but cannot emit them.
     */
    val seek: Observable<SeekEvent>

    /**
     * Optional lets the icon and the text be cleared, because RxJava 2 streams cannot carry null.
     */
    val periodButtonIcon: Subject<Optional<String>>
    val periodButtonText: Subject<Optional<CharSequence>>

    val controllerMode: Subject<MediaControllerMode>
}
