@file:JvmName("OnRewindPlayerFragmentKt")

package com.galvimex.onrewind.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.galvimex.dioptra.core.PlaybackState
import com.galvimex.dioptra.core.ScreenMode
import com.galvimex.onrewind.analytics.FilterEvent
import com.galvimex.onrewind.analytics.ModuleEvent
import com.galvimex.onrewind.analytics.OnRewindEvent
import com.galvimex.onrewind.analytics.PeriodEvent
import com.galvimex.onrewind.domain.navigation.PlayerScreen
import com.galvimex.onrewind.mediacontroller.MediaControllerMode
import com.galvimex.onrewind.ui.filter.entity.ChallengerSectionItem
import com.galvimex.onrewind.ui.filter.entity.MarkerSectionItem
import com.galvimex.onrewind.ui.filter.entity.MarkerTypeSelectionItem
import com.galvimex.onrewind.ui.player.OnRewindVideoPlayerPresenter
import com.galvimex.onrewind.ui.player.OnRewindVideoPlayerView

/*
 * Observers, animator listeners and analytics events used by OnRewindPlayerFragment.
 */

private const val MODULE_FILTER = "filter"
private const val MODULE_PERIODS = "periods"

private val OnRewindVideoPlayerView<*, *, *>.onRewindPresenter: OnRewindVideoPlayerPresenter<*, *>
    get() = presenter as OnRewindVideoPlayerPresenter<*, *>

/**
 * Follows the controller mode of the shared player view model: the controller switches layout and
 * the fragment view model is told (it may open a pending tutorial). Leaving the enriched mode
 * closes the side panels and the tutorial, which exist only there, and puts a player shrunk for
 * the stats back to full size.
 */
internal fun controllerModeObserver(
    player: OnRewindVideoPlayerView<*, *, *>,
    fragment: OnRewindPlayerFragment,
    playerContainer: View
): (MediaControllerMode) -> Unit = { mode ->
    player.onRewindPresenter.setControllerMode(mode)
    fragment.viewModel.onControllerModeUpdated(mode)
    if (mode == MediaControllerMode.NORMAL) {
        fragment.viewModel.requestOpenScreen(PlayerScreen.NONE)
        fragment.viewModel.hideTutorial()
        playerContainer.animate().cancel()
        playerContainer.scaleX = 1f
        playerContainer.scaleY = 1f
        playerContainer.translationX = 0f
        playerContainer.translationY = 0f
    }
}

/**
 * Passes the activity's screen mode (normal or fullscreen) on to the controller.
 */
internal fun screenModeObserver(player: OnRewindVideoPlayerView<*, *, *>): (ScreenMode) -> Unit = { mode ->
    player.onRewindPresenter.setScreenMode(mode)
}

/**
 * Plays or pauses the player when the host asks for it through the shared view model.
 */
internal fun requestPlaybackStateObserver(player: OnRewindVideoPlayerView<*, *, *>): (PlaybackState) -> Unit = { state ->
    player.onRewindPresenter.requestPlaybackState(state)
}

/**
 * The error screen offers a close button whenever closing leads somewhere: out of the enriched
 * mode, or out of fullscreen.
 */
internal val errorScreenCombiner: (ScreenMode, MediaControllerMode) -> Boolean = { screenMode, controllerMode ->
    controllerMode == MediaControllerMode.ENRICHED || screenMode != ScreenMode.NORMAL
}

/**
 * Set on the play/pause button's animation when the player shrinks. The button stays visible at
 * the end; setting it replaces a maximize listener that would otherwise hide the button when this
 * animation ends.
 */
internal fun minimizePlayerAnimatorListener(): Animator.AnimatorListener = object : AnimatorListenerAdapter() {}

/**
 * Hides the play/pause button once it has slid back under the full-size player. A cancelled
 * animation (the player is being shrunk again) leaves it visible.
 */
internal fun maximizePlayerAnimatorListener(playPauseButton: View): Animator.AnimatorListener =
    object : AnimatorListenerAdapter() {
        private var cancelled = false

        override fun onAnimationStart(animation: Animator) {
            cancelled = false
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                playPauseButton.visibility = View.GONE
            }
        }
    }

/* Analytics */

internal val filterEventsAnalyticsEvent: () -> OnRewindEvent.Builder<*> = {
    ModuleEvent.Builder().addParam(ModuleEvent.PARAM_MODULE, MODULE_FILTER)
}

internal val periodsAnalyticsEvent: () -> OnRewindEvent.Builder<*> = {
    ModuleEvent.Builder().addParam(ModuleEvent.PARAM_MODULE, MODULE_PERIODS)
}

internal val settingsAnalyticsEvent: () -> OnRewindEvent.Builder<*> = {
    ModuleEvent.Builder().addParam(ModuleEvent.PARAM_MODULE, ModuleEvent.MODULE_SETTINGS)
}

internal val tutorialAnalyticsEvent: () -> OnRewindEvent.Builder<*> = {
    ModuleEvent.Builder().addParam(ModuleEvent.PARAM_MODULE, ModuleEvent.MODULE_TUTORIAL)
}

internal val statsAnalyticsEvent: () -> OnRewindEvent.Builder<*> = {
    ModuleEvent.Builder().addParam(ModuleEvent.PARAM_MODULE, ModuleEvent.MODULE_STATS)
}

/**
 * A period was chosen; it is named by its description, or by its type when it has none.
 */
internal fun periodsConfirmEvent(item: MarkerSectionItem): () -> OnRewindEvent.Builder<*> = {
    PeriodEvent.Builder()
        .setAction(PeriodEvent.ACTION_CLICK)
        .addParam(PeriodEvent.PARAM_PERIOD, item.marker.description ?: item.marker.type.name)
}

internal val periodsCloseAnalyticsEvent: () -> OnRewindEvent.Builder<*> = {
    PeriodEvent.Builder().setAction(PeriodEvent.ACTION_CLOSE)
}

/**
 * The filter was applied with the given team and marker type (each may be absent).
 */
internal fun filterConfirmEvent(
    challenger: ChallengerSectionItem?,
    markerType: MarkerTypeSelectionItem?
): () -> OnRewindEvent.Builder<*> = {
    FilterEvent.Builder()
        .setAction(FilterEvent.ACTION_CONFIRM)
        .addParamIfNotNull(FilterEvent.PARAM_TEAM, challenger?.challenger?.name)
        .addParamIfNotNull(FilterEvent.PARAM_FILTER, markerType?.markerType?.name)
}

/**
 * A team or a marker type was selected in the filter, before confirming.
 */
internal fun filterItemClickEvent(
    challenger: ChallengerSectionItem?,
    markerType: MarkerTypeSelectionItem?
): () -> OnRewindEvent.Builder<*> = {
    FilterEvent.Builder()
        .setAction(FilterEvent.ACTION_SELECT)
        .addParamIfNotNull(FilterEvent.PARAM_TEAM, challenger?.challenger?.name)
        .addParamIfNotNull(FilterEvent.PARAM_FILTER, markerType?.markerType?.name)
}

internal val filterCloseAnalyticsEvent: () -> OnRewindEvent.Builder<*> = {
    FilterEvent.Builder().setAction(FilterEvent.ACTION_CLOSE)
}
