/*
 * Playback failure exception carrying an isRecoverable flag, which is false unless set.
 */
package com.galvimex.onrewind.playback

class OnRewindPlaybackException(
    message: String? = null,
    cause: Throwable? = null,
    val isRecoverable: Boolean = false
) : Exception(message, cause)
