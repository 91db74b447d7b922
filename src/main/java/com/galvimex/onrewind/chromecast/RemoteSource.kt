/*
 * Describes a Uri stream together with its Cast MediaInfo.
 */
package com.galvimex.onrewind.chromecast

import android.net.Uri
import com.google.android.gms.cast.MediaInfo
import com.galvimex.onrewind.ui.player.OnRewindSource

/**
 * Extends OnRewindSource with the Cast MediaInfo and an isRestored flag. The stream and the other
 * playback and display parameters pass to the base unchanged; startTime, playWhenReady, duration,
 * title and image default to null, and isLive defaults to false.
 */
internal class RemoteSource(stream: Uri,
                           val mediaInfo: MediaInfo,
                           val isRestored: Boolean,
                           startTime: Long? = null,
                           playWhenReady: Boolean? = null,
                           isLive: Boolean = false,
                           duration: Long? = null,
                           title: String? = null,
                           image: String? = null)
    : OnRewindSource<Uri>(stream, startTime, playWhenReady, isLive, duration, title, image)
