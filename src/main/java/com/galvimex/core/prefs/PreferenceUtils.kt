package com.galvimex.core.prefs

import kotlinx.coroutines.flow.Flow

interface PreferenceUtils {

    var userPan: String

    var userToken: String

    var refreshToken: String

    var isOnBoardingShown: Boolean

    var isUserLoggedPreviously: Boolean

    /**
     * Observable counterpart of isUserLoggedPreviously; unlike the plain property, its value is
     * nullable.
     */
    val isUserLoggedPreviouslyFlow: Flow<Boolean?>

    var isRegistrationHintShowed: Boolean
}
