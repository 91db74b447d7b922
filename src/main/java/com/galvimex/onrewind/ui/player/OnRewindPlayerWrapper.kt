/*
 * Adds retry() to PlayerWrapper; the wrapped presenter calls it when the controller's retry button
 * is clicked.
 */
package com.galvimex.onrewind.ui.player

import com.galvimex.dioptra.wrapper.PlayerWrapper

interface OnRewindPlayerWrapper : PlayerWrapper {

    fun retry()
}
