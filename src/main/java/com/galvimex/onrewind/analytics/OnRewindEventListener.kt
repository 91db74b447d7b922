/*
 * Callback that receives each analytics event the manager tracks.
 */
package com.galvimex.onrewind.analytics

interface OnRewindEventListener {
    fun onEvent(event: OnRewindEvent)
}
