/*
 * Passes a fixed stream string, so two of these sources compare equal exactly when startTime,
 * playWhenReady and isLive match.
 */
package com.galvimex.onrewind.ui.player

internal class WrapperSource(offset: Long? = null, playWhenReady: Boolean? = null, isLive: Boolean = false)
    : OnRewindSource<String>("", offset, playWhenReady, isLive)
