/*
 * Keeps onboarding, login and credential strings in the app's default SharedPreferences, and reads
 * them back with defaults of false or null. Writes go through the edit extension, which applies
 * them asynchronously. The registration-hint flag is held only in memory, so each new instance
 * starts at false. The previously-logged-in flag can also be watched as a Flow, built on
 * change-listener events.
 */
package com.galvimex.data.media.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.galvimex.core.prefs.PreferenceUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

class PreferenceUtilsImpl(val context: Context) : PreferenceUtils {

    internal val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Cold flow: each collector registers its own listener and gets the stored value first, then
     * the value again after every change of that key.
     */
    private val isUserLoggedPreviouslyFlow: Flow<Boolean> = prefs
            .keyFlow(IS_USER_LOGGED_PREVIOUSLY)
            .map { prefs.getBoolean(it, false) }


    override fun isOnBoardingShown(): Boolean = prefs.getBoolean(ON_BOARDING_SHOWN, false)

    override fun setOnBoardingShown(value: Boolean) = prefs.edit { putBoolean(ON_BOARDING_SHOWN, value) }


    override fun getUserPan(): String? = prefs.getString(USER_PAN, null)

    override fun setUserPan(value: String?) = prefs.edit { putString(USER_PAN, value) }


    override fun getRefreshToken(): String? = prefs.getString(REFRESH_TOKEN, null)

    override fun setRefreshToken(value: String?) = prefs.edit { putString(REFRESH_TOKEN, value) }


    override fun getUserToken(): String? = prefs.getString(USER_TOKEN, null)

    override fun setUserToken(value: String?) = prefs.edit { putString(USER_TOKEN, value) }


    override fun isUserLoggedPreviously(): Boolean = prefs.getBoolean(IS_USER_LOGGED_PREVIOUSLY, false)

    override fun setUserLoggedPreviously(value: Boolean) = prefs.edit { putBoolean(IS_USER_LOGGED_PREVIOUSLY, value) }

    /**
     * Not persisted, unlike the other flags.
     */
    private var isRegistrationHintShowed = false

    override fun isRegistrationHintShowed(): Boolean = isRegistrationHintShowed

    override fun setRegistrationHintShowed(isRegistrationHintShowed: Boolean) {
        this.isRegistrationHintShowed = isRegistrationHintShowed
    }

    override fun isUserLoggedPreviouslyFlow(): Flow<Boolean> = isUserLoggedPreviouslyFlow

    companion object {
        const val ON_BOARDING_SHOWN = "ON_BOARDING_SHOWN"

        const val USER_PAN = "user_pan"
        const val REFRESH_TOKEN = "refresh_token"
        const val USER_TOKEN = "user_token"

        const val IS_USER_LOGGED_PREVIOUSLY = "IS_USER_LOGGED_PREVIOUSLY"
    }

    // Emits the key once on collection and again whenever it changes; null keys also pass through.
    private fun SharedPreferences.keyFlow(key: String): Flow<String?> {
        val flow: Flow<String?> = callbackFlow {
            // Seeds the stream so a collector gets the current value without waiting for a change.
            send(key)
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, k ->
                trySendBlocking(k)
            }
            registerOnSharedPreferenceChangeListener(listener)
            // Keeps the producer suspended until collection is cancelled, then removes the
            // listener so it stops receiving events.
            awaitClose {
                unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
        // Drops change events for other keys.
        return flow.filter { it == key || it == null }
    }
}
