/*
 * Drives controller visibility from the playback type. On each type change, remote forces the
 * controls visible and local accepts soft events again. Show and force requests go through
 * pendingEvent and are combined with the latest type. While remote, they are rewritten so that
 * soft requests become forced.
 */
package com.galvimex.onrewind.chromecast

import android.net.Uri
import com.galvimex.dioptra.core.VisibilityEvent
import com.galvimex.dioptra.core.composite.PlaybackType
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerPresenter
import com.galvimex.onrewind.ui.player.OnRewindVideoPlayerPresenter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject

class CastOnRewindVideoPlayerPresenter(
		controller: OnRewindControllerPresenter,
		playback: CastCompositeVideoPlayback
) : OnRewindVideoPlayerPresenter<Uri, CastCompositeVideoPlayback>(controller, playback) {

	private val disposables = CompositeDisposable()
	private val pendingEvent = BehaviorSubject.create<VisibilityEvent>()

	/**
	 * Last type seen; null until playbackType first emits.
	 */
	var currentPlaybackType: PlaybackType? = null
		private set

	init {
		disposables += playback.playbackType.subscribe {
			currentPlaybackType = it
			val result = when (it) {
				PlaybackType.REMOTE -> VisibilityEvent.FORCE(true)
				PlaybackType.LOCAL -> VisibilityEvent.ACCEPT_SOFT
			}
			controller.visibilityChange.onNext(result)
		}

		// withLatestFrom drops events emitted before the playback type has any value. While
		// remote, SOFT(x) becomes FORCE(x) and ACCEPT_SOFT becomes FORCE(true), so clearing a
		// force leaves the controls shown. All other events pass unchanged, and errors and
		// completion are forwarded too.
		disposables += pendingEvent.withLatestFrom(playback.playbackType, BiFunction<VisibilityEvent, PlaybackType, VisibilityEvent> { visibilityEvent, playbackType ->
			when (playbackType) {
				PlaybackType.REMOTE -> {
					when (visibilityEvent) {
						is VisibilityEvent.SOFT -> VisibilityEvent.FORCE(visibilityEvent.isVisible)
						is VisibilityEvent.ACCEPT_SOFT -> VisibilityEvent.FORCE(true)
						else -> visibilityEvent
					}
				}
				PlaybackType.LOCAL -> visibilityEvent
			}
		}).subscribe(controller.visibilityChange::onNext, controller.visibilityChange::onError, controller.visibilityChange::onComplete)
	}

	override fun showControls(show: Boolean) {
		val event = VisibilityEvent.SOFT(show)
		pendingEvent.onNext(event)
	}

	override fun forceShowControls(enabled: Boolean) {
		// Clearing a force sends ACCEPT_SOFT, which while remote turns back into FORCE(true).
		val event = if (enabled) VisibilityEvent.FORCE(true) else VisibilityEvent.ACCEPT_SOFT
		pendingEvent.onNext(event)
	}

	override fun forceHideControls(enabled: Boolean) {
		val event = if (enabled) VisibilityEvent.FORCE(false) else VisibilityEvent.ACCEPT_SOFT
		pendingEvent.onNext(event)
	}

	override fun onDestroy() {
		super.onDestroy()

		disposables.dispose()
	}
}
