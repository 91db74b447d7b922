/*
 * A source whose stream is a string id; every other argument passes straight through to
 * OnRewindSource.
 */
package com.galvimex.onrewind.ui.player

internal class DmSource(dmId: String, offset: Long? = null, playWhenReady: Boolean? = null, isLive: Boolean = false)
    : OnRewindSource<String>(dmId, offset, playWhenReady, isLive)
