/*
 * A source whose stream is a Cast MediaInfo; ignoreLoading marks receiver media that is reused.
 */
package com.galvimex.onrewind.chromecast

import com.google.android.gms.cast.MediaInfo
import com.galvimex.dioptra.core.Source

class CastSource(stream: MediaInfo, startTime: Long? = null, playWhenReady: Boolean? = null, val ignoreLoading: Boolean = false)
	: Source<MediaInfo>(stream, startTime, playWhenReady)
