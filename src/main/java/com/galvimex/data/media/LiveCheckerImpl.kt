/*
 * Polls the media repository once a minute and publishes whether live content exists through a
 * state flow that starts as false.
 */
package com.galvimex.data.media

import com.galvimex.core.media.LiveChecker
import com.galvimex.core.media.MediaRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

class LiveCheckerImpl(private val mediaRepository: MediaRepository): LiveChecker {
    override val hasLiveFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override suspend fun startChecking() {
        // The loop never returns on its own and ends only when the calling coroutine is cancelled,
        // which delay observes.
        while (true) {
            val isLive = try {
                mediaRepository.getLiveContent() != null
            } catch (e: Exception){
                // Any failed lookup counts as not live, so an error clears the flag instead of
                // ending the loop.
                false
            }
            hasLiveFlow.value = isLive
            delay(60000)
        }
    }

}
