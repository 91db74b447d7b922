/*
 * Declares the state a player screen observes and the requests it sends back. The observed state
 * covers progress, controller mode and one-shot fullscreen and exit-enriched-mode signals.
 */
package com.galvimex.onrewind.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.onrewind.mediacontroller.MediaControllerMode

abstract class OnRewindPlayerViewModel : ViewModel() {
    abstract val progressLiveData: LiveData<Progress>
    abstract val fullscreenButtonToggledLiveData: LiveData<Unit>
    abstract val exitEnrichedModeRequestedLiveData: LiveData<Unit>
    abstract val controllerModeLiveData: LiveData<MediaControllerMode>

    abstract val canEnterPip: Boolean

    abstract fun requestControllerMode(mode: MediaControllerMode)
    /**
     * Lets an observer clear the fullscreen signal once handled, so the same event isn't acted on
     * twice.
     */
    abstract fun consumeFullscreenEvent()
    abstract fun consumeExitEnrichedModeScreenEvent()
    abstract fun updateScreenMode(mode: ScreenMode)
    abstract fun requestPlaybackState(state: PlaybackState)
}
