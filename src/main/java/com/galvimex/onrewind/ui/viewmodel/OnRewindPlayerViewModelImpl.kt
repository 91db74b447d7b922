/*
 * Backs every stream with LiveData changed only through postValue, so each method can be called
 * from any thread and observers receive the value later on the main thread. The internal trigger
 * methods set the fullscreen and exit-enriched-mode signals to Unit, and the consume methods reset
 * them to null.
 */
package com.galvimex.onrewind.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.Progress
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.arch.SingleLiveEvent

class OnRewindPlayerViewModelImpl : OnRewindPlayerViewModel() {
    /**
     * Controller mode starts as ENRICHED, but the value arrives only after the post is delivered.
     */
    override val controllerModeLiveData = MutableLiveData<MediaControllerMode>().apply { postValue(MediaControllerMode.ENRICHED) }

    override val fullscreenButtonToggledLiveData = MutableLiveData<Unit>()

    override val exitEnrichedModeRequestedLiveData = MutableLiveData<Unit>()

    override val progressLiveData = MutableLiveData<Progress>()

    /**
     * Internal, so code outside the module can't read screen mode or playback requests through the
     * abstract base.
     */
    internal val screenModeLiveData = MutableLiveData<ScreenMode>()

    internal val requestPlaybackStateLiveData = SingleLiveEvent<PlaybackState>()

    override var canEnterPip: Boolean = false

    override fun requestControllerMode(mode: MediaControllerMode) {
        controllerModeLiveData.postValue(mode)
    }

    override fun consumeFullscreenEvent() {
        // Posting null means observers of this stream must tolerate a null value after
        // consumption.
        fullscreenButtonToggledLiveData.postValue(null)
    }

    override fun consumeExitEnrichedModeScreenEvent() {
        exitEnrichedModeRequestedLiveData.postValue(null)
    }

    override fun updateScreenMode(mode: ScreenMode) {
        screenModeLiveData.postValue(mode)
    }

    internal fun toggleFullscreen() {
        fullscreenButtonToggledLiveData.postValue(Unit)
    }

    internal fun requestExitEnrichedMode() {
        exitEnrichedModeRequestedLiveData.postValue(Unit)
    }

    override fun requestPlaybackState(state: PlaybackState) {
        requestPlaybackStateLiveData.postValue(state)
    }
}
