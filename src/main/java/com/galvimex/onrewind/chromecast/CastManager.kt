/*
 * Adds Cast support to a player by putting a media route button on the controller and wrapping the
 * controller with a Cast-aware composite view and presenter. It also exposes the composite's
 * playback type to other code.
 */
package com.galvimex.onrewind.chromecast

import android.content.Context
import android.view.ViewGroup
import com.google.android.gms.cast.framework.CastButtonFactory
import com.galvimex.dioptra.core.composite.PlaybackType
import com.galvimex.onrewind.R
import com.galvimex.onrewind.mediacontroller.controller.OnRewindControllerView
import com.galvimex.onrewind.ui.player.OnRewindVideoPlayerView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class CastManager(private val context: Context) {
	private val _playbackType = BehaviorSubject.create<PlaybackType>()
	val playbackType: Observable<PlaybackType>
		get() = _playbackType

	fun wrapPlayer(controller: OnRewindControllerView): OnRewindVideoPlayerView<*, *, *> {
		addCastButton(controller)

		val castView = CastCompositePlayerView(context)
		// Forwarding into a BehaviorSubject lets later subscribers receive the current type at
		// once.
		castView.presenter.playbackType.subscribe(_playbackType)

		val selfPresenter = CastOnRewindVideoPlayerPresenter(controller.presenter, castView.presenter)

		return OnRewindVideoPlayerView(context, controller, castView, selfPresenter)
	}

	private fun addCastButton(controller: OnRewindControllerView) {
		// A square button, sized from the controller's custom action dimension.
		val buttonSize = context.resources.getDimensionPixelSize(R.dimen.onrewind_controller_custom_action_size)
		val castButton = OnRewindMediaRouteButton(context)
		castButton.layoutParams = ViewGroup.LayoutParams(buttonSize, buttonSize)

		CastButtonFactory.setUpMediaRouteButton(context, castButton)
		controller.addCustomActionView(castButton)
	}
}
