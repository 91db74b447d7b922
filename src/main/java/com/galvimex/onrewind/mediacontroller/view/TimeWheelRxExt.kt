/*
 * Turns TimeWheelView listener callbacks into RxJava Observables. Each function installs one
 * listener on subscription and forwards every callback to the emitter. When the subscription is
 * disposed, that listener slot is set to null, which clears whatever listener is installed at that
 * moment, even one set by another subscription. Since none of these streams calls onComplete, each
 * runs until it is disposed.
 */
package com.galvimex.onrewind.mediacontroller.view

import io.reactivex.Observable

/**
 * Start, progress and stop callbacks map one to one onto the three event subtypes, with both
 * angles read from the view as each callback fires.
 */
fun TimeWheelView.seekChanges(): Observable<TimeWheelChangeEvent> = Observable.create { emitter ->
    setOnSeekChangeListener(object : TimeWheelView.OnSeekChangeListener {
        override fun onStart(view: TimeWheelView, fromUser: Boolean) {
            emitter.onNext(
                TimeWheelStartChangeEvent(
                    view.progressAngle,
                    view.totalAngle,
                    fromUser
                )
            )
        }

        override fun onProgressChange(view: TimeWheelView, fromUser: Boolean) {
            emitter.onNext(
                TimeWheelProgressChangeEvent(
                    view.progressAngle,
                    view.totalAngle,
                    fromUser
                )
            )
        }

        override fun onStop(view: TimeWheelView, fromUser: Boolean) {
            emitter.onNext(
                TimeWheelStopChangeEvent(
                    view.progressAngle,
                    view.totalAngle,
                    fromUser
                )
            )
        }
    })
    emitter.setCancellable { setOnSeekChangeListener(null) }
}

fun TimeWheelView.markerClicks(): Observable<TimeWheelMarker> = Observable.create { emitter ->
    setOnMarkerClickListener(object : TimeWheelView.OnMarkerClickListener {
        override fun onMarkerClicked(marker: TimeWheelMarker) = emitter.onNext(marker)
    })
    emitter.setCancellable { setOnMarkerClickListener(null) }
}

fun TimeWheelView.liveBadgeClicks(): Observable<Unit> = Observable.create { emitter ->
    setOnLiveBadgeClickListener(object : TimeWheelView.OnLiveBadgeClickListener {
        override fun onLiveBadgeClicked() = emitter.onNext(Unit)
    })
    emitter.setCancellable { setOnLiveBadgeClickListener(null) }
}
