package com.galvimex.onrewind.domain.preferences

/**
 * Values the SDK keeps between sessions.
 */
interface OnRewindPreferences {
    fun getSeenTutorialScreens(): Set<String>
    fun setSeenTutorialScreens(value: Set<String>)
}
