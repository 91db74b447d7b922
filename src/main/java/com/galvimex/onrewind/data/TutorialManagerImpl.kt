/*
 * Tracks which tutorial screens the user has already viewed by storing a set of string keys
 * through OnRewindPreferences, so the state outlives the session. Each screen maps to a key in the
 * companion. Reads filter the enum against the stored set, and writes replace the whole set.
 */
package com.galvimex.onrewind.data

import com.galvimex.onrewind.domain.entity.TutorialScreen
import com.galvimex.onrewind.domain.preferences.OnRewindPreferences
import com.galvimex.onrewind.domain.tutorial.TutorialManager

class TutorialManagerImpl(private val prefs: OnRewindPreferences) : TutorialManager {

    override fun getUnseenScreens(): List<TutorialScreen> {
        val seenScreens = prefs.getSeenTutorialScreens()
        // The result keeps enum declaration order. Both video navigation screens share one key, so
        // they are always listed together or omitted together.
        return TutorialScreen.values().filter { !seenScreens.contains(getScreenKey(it)) }
    }

    override fun markAsSeenAllScreens() {
        // This overwrites the stored set rather than merging into it. The eight enum values yield
        // seven distinct keys.
        prefs.setSeenTutorialScreens(TutorialScreen.values().map { getScreenKey(it) }.toSet())
    }

    override fun markAsSeen(screen: TutorialScreen) {
        val seenScreens = prefs.getSeenTutorialScreens()
        val key = getScreenKey(screen)
        // The write is skipped when the key is already stored. For example, marking
        // VIDEO_VOD_NAVIGATION after VIDEO_LIVE_NAVIGATION changes nothing.
        if (!seenScreens.contains(key)) {
            prefs.setSeenTutorialScreens(seenScreens.plus(key))
        }
    }

    override fun reset() {
        prefs.setSeenTutorialScreens(emptySet())
    }

    private companion object {
        /**
         * These strings are the persisted form of each screen. Changing one makes screens already
         * seen under the old key show as unseen again.
         */
        const val KEY_INTRO = "com.galvimex.onrewind.tutorial.INTRO"
        const val KEY_TIMEWHEEL = "com.galvimex.onrewind.tutorial.TIMEWHEEL"
        const val KEY_PERIOD = "com.galvimex.onrewind.tutorial.PERIOD"
        const val KEY_FILTER = "com.galvimex.onrewind.tutorial.FILTER"
        const val KEY_MULTICAM = "com.galvimex.onrewind.tutorial.MULTICAM"
        const val KEY_STATS = "com.galvimex.onrewind.tutorial.STATS"
        const val KEY_VIDEO_NAVIGATION = "com.galvimex.onrewind.tutorial.VIDEO_NAVIGATION"

        fun getScreenKey(screen: TutorialScreen): String = when (screen) {
            TutorialScreen.INTRO -> KEY_INTRO
            TutorialScreen.TIMEWHEEL -> KEY_TIMEWHEEL
            TutorialScreen.PERIOD -> KEY_PERIOD
            TutorialScreen.FILTER -> KEY_FILTER
            TutorialScreen.MULTICAM -> KEY_MULTICAM
            TutorialScreen.STATS -> KEY_STATS
            TutorialScreen.VIDEO_LIVE_NAVIGATION,
            TutorialScreen.VIDEO_VOD_NAVIGATION -> KEY_VIDEO_NAVIGATION
        }
    }
}
