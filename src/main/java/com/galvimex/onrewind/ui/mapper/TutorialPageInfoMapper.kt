/*
 * Maps a tutorial screen to a page description made of a string resource and, for every screen
 * except the intro, one highlight. Each highlight pairs the player container id with the id of the
 * control to show.
 */
package com.galvimex.onrewind.ui.mapper

import com.galvimex.onrewind.R
import com.galvimex.onrewind.domain.entity.TutorialScreen
import com.galvimex.onrewind.ui.tutorial2.HighlightViewInfo
import com.galvimex.onrewind.ui.tutorial2.TutorialPageInfo

/**
 * Gives each tutorial screen its text and the controller views it highlights (looked up inside the
 * player container).
 */
class TutorialPageInfoMapper {

    /**
     * The when is an expression over the enum with no else branch, so adding a TutorialScreen
     * entry stops compilation until it gets a page here.
     */
    fun map(screen: TutorialScreen): TutorialPageInfo = when (screen) {
        // The intro is built from only the screen and its text, so no highlight is set for it
        // here.
        TutorialScreen.INTRO -> TutorialPageInfo(screen, R.string.onrewind_tutorial_intro)
        // The timewheel is the only highlight given an explicit scale: 1.05f, so it is drawn 5%
        // larger. The others leave scale unset.
        TutorialScreen.TIMEWHEEL -> TutorialPageInfo(
            screen, R.string.onrewind_tutorial_timewheel,
            listOf(HighlightViewInfo(R.id.playerContainer, R.id.timewheelView, scale = 1.05f))
        )
        // Live and VOD navigation highlight the same playPauseControls view and differ only in
        // their text.
        TutorialScreen.VIDEO_LIVE_NAVIGATION -> TutorialPageInfo(
            screen, R.string.onrewind_tutorial_live_navigation,
            listOf(HighlightViewInfo(R.id.playerContainer, R.id.playPauseControls))
        )
        TutorialScreen.VIDEO_VOD_NAVIGATION -> TutorialPageInfo(
            screen, R.string.onrewind_tutorial_vod_navigation,
            listOf(HighlightViewInfo(R.id.playerContainer, R.id.playPauseControls))
        )
        TutorialScreen.PERIOD -> TutorialPageInfo(
            screen, R.string.onrewind_tutorial_period,
            listOf(HighlightViewInfo(R.id.playerContainer, R.id.timewheel_periods))
        )
        TutorialScreen.FILTER -> TutorialPageInfo(
            screen, R.string.onrewind_tutorial_filter,
            listOf(HighlightViewInfo(R.id.playerContainer, R.id.timewheel_filter))
        )
        TutorialScreen.MULTICAM -> TutorialPageInfo(
            screen, R.string.onrewind_tutorial_multicam,
            listOf(HighlightViewInfo(R.id.playerContainer, R.id.multicam))
        )
        TutorialScreen.STATS -> TutorialPageInfo(
            screen, R.string.onrewind_tutorial_stats,
            listOf(HighlightViewInfo(R.id.playerContainer, R.id.stats))
        )
    }
}
