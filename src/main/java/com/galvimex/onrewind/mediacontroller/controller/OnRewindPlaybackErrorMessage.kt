/*
 * Carries a playback error's text and recoverability, with EMPTY as blank.
 */
package com.galvimex.onrewind.mediacontroller.controller

class OnRewindPlaybackErrorMessage(
    val message: String? = null,
    val isRecoverable: Boolean = false
) {

    companion object {
        val EMPTY = OnRewindPlaybackErrorMessage()
    }
}
