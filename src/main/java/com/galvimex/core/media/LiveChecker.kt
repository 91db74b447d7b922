/*
 * Starts a suspending live check and exposes its result as a boolean flow.
 */
package com.galvimex.core.media

import kotlinx.coroutines.flow.Flow

interface LiveChecker {
    suspend fun startChecking()

    val hasLiveFlow: Flow<Boolean>
}
