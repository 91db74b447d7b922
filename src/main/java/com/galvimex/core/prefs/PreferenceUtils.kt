/*
 * Declares read and write pairs for stored user values: the user pan, the access and refresh
 * tokens, and flags for onboarding, prior login and the registration hint. The string setters
 * accept null, and prior login can also be watched as a flow of values.
 */
package com.galvimex.core.prefs

import kotlinx.coroutines.flow.Flow

interface PreferenceUtils {

    fun getUserPan(): String?

    fun setUserPan(value: String?)

    fun getUserToken(): String?

    fun setUserToken(value: String?)

    fun getRefreshToken(): String?

    fun setRefreshToken(value: String?)

    fun isOnBoardingShown(): Boolean

    fun setOnBoardingShown(value: Boolean)

    fun isUserLoggedPreviously(): Boolean

    fun setUserLoggedPreviously(value: Boolean)

    /**
     * Observable counterpart of isUserLoggedPreviously: emits the stored value, then every change.
     */
    fun isUserLoggedPreviouslyFlow(): Flow<Boolean>

    fun isRegistrationHintShowed(): Boolean

    fun setRegistrationHintShowed(isRegistrationHintShowed: Boolean)
}
