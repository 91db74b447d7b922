package com.galvimex.onrewind.domain.tutorial

import com.galvimex.onrewind.domain.entity.TutorialScreen
import com.galvimex.onrewind.domain.entity.event.EventData
import com.galvimex.onrewind.domain.entity.event.hasMarkers
import com.galvimex.onrewind.domain.entity.event.hasMulticam
import com.galvimex.onrewind.domain.entity.event.hasStats
import com.galvimex.onrewind.domain.entity.event.isLive

/**
 * The tutorial screens that apply to an event and that the viewer has not seen yet, in display
 * order. A screen about a feature the event lacks (periods, filters, multicam, stats) is left out,
 * and only the navigation screen matching live or replay playback is kept.
 */
class GetTutorialScreensForEventInteractor(private val tutorialManager: TutorialManager) {

    fun execute(event: EventData): List<TutorialScreen> {
        return tutorialManager.getUnseenScreens().filter { screen -> appliesTo(screen, event) }
    }

    private fun appliesTo(screen: TutorialScreen, event: EventData): Boolean = when (screen) {
        TutorialScreen.INTRO,
        TutorialScreen.TIMEWHEEL -> true
        TutorialScreen.VIDEO_LIVE_NAVIGATION -> event.isLive()
        TutorialScreen.VIDEO_VOD_NAVIGATION -> !event.isLive()
        TutorialScreen.PERIOD -> event.parentMarkers.isNotEmpty()
        TutorialScreen.FILTER -> event.hasMarkers() && event.filterableTypes.isNotEmpty()
        TutorialScreen.MULTICAM -> event.hasMulticam()
        TutorialScreen.STATS -> event.hasStats()
    }
}
