package com.galvimex.onrewind.domain.tutorial

import com.galvimex.onrewind.domain.entity.TutorialScreen

/**
 * Remembers which tutorial screens the viewer has already seen.
 */
interface TutorialManager {
    fun getUnseenScreens(): List<TutorialScreen>
    fun markAsSeenAllScreens()
    fun markAsSeen(screen: TutorialScreen)
    fun reset()
}
