/*
 * Stores the set of tutorial screens the user has already seen as a string set in
 * SharedPreferences, under one fixed key.
 */
package com.galvimex.onrewind.data.preferences

import android.content.SharedPreferences
import com.galvimex.onrewind.domain.preferences.OnRewindPreferences

internal class OnRewindSharedPreferenceImpl(
    private val sharedPreferences: SharedPreferences
) : OnRewindPreferences {

    override fun getSeenTutorialScreens(): Set<String> {
        // If nothing has been stored yet, the empty default set is returned.
        return sharedPreferences.getStringSet(PREFS_KEY_TUTORIAL_SHOWED_SCREENS, setOf())!!
    }

    override fun setSeenTutorialScreens(value: Set<String>) {
        // The given set replaces the stored one entirely, and apply() writes it asynchronously.
        sharedPreferences.edit()
            .putStringSet(PREFS_KEY_TUTORIAL_SHOWED_SCREENS, value)
            .apply()
    }

    private companion object {
        const val PREFS_KEY_TUTORIAL_SHOWED_SCREENS = "com.galvimex.onrewind.prefs.TUTORIAL_SHOWED_SCREENS"
    }
}
