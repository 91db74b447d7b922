package com.galvimex.dioptra.core

/**
 * Requests that change the media controls' visibility.
 * SOFT requests are ignored while a FORCE is active; ACCEPT_SOFT ends the force. SOFT_TOGGLE flips
 * the current visibility (soft). KEEP only restarts the auto-hide timeout.
 */
sealed class VisibilityEvent {
    data class SOFT(val isVisible: Boolean) : VisibilityEvent()
    data class FORCE(val isVisible: Boolean) : VisibilityEvent()

    object ACCEPT_SOFT : VisibilityEvent() {
        override fun toString() = "ACCEPT_SOFT"
    }

    object SOFT_TOGGLE : VisibilityEvent() {
        override fun toString() = "SOFT_TOGGLE"
    }

    object KEEP : VisibilityEvent() {
        override fun toString() = "KEEP"
    }
}
