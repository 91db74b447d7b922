/*
 * A Uri-based source; duration, title and image default to null and, like the other arguments, are
 * passed unchanged to OnRewindSource.
 */
package com.galvimex.onrewind.ui.player

import android.net.Uri

internal class ExoSource(uri: Uri, offset: Long? = null, playWhenReady: Boolean? = null, isLive: Boolean = false,
                         duration: Long? = null,
                         title: String? = null,
                         image: String? = null)
    : OnRewindSource<Uri>(uri, offset, playWhenReady, isLive, duration, title, image)
