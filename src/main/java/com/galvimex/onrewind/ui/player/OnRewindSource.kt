/*
 * Extends the library Source with a live flag and optional duration, title and image, and defines
 * equality over stream, startTime, playWhenReady and isLive.
 */
package com.galvimex.onrewind.ui.player

import com.galvimex.dioptra.core.Source
import java.util.Objects

internal open class OnRewindSource<S>(stream: S?, offset: Long?, playWhenReady: Boolean? = null, val isLive: Boolean,
                                      val duration: Long? = null,
                                      val title: String? = null,
                                      val image: String? = null)
    : Source<S?>(stream, offset, playWhenReady) {

    /**
     * hashCode uses exactly the fields that equals compares, so the two stay consistent. duration,
     * title and image are left out of both, so sources that differ only in them are equal.
     */
    override fun hashCode() = Objects.hash(stream, startTime, playWhenReady, isLive)

    override fun equals(other: Any?): Boolean {
        return other is OnRewindSource<*> && stream == other.stream && startTime == other.startTime
                && playWhenReady == other.playWhenReady && isLive == other.isLive
    }
}
