/*
 * Callback a player wrapper uses to report each new player state.
 */
package com.galvimex.dioptra.wrapper

import com.galvimex.dioptra.core.PlayerState

interface OnPlayerStateListener {
    fun onNewState(state: PlayerState)
}
