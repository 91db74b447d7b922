/*
 * Converts a duration in seconds to truncated milliseconds, so 1.2345 becomes 1234; null gives -1.
 */
package com.galvimex.data.media.util

object TimeUtils {

    fun convertDurationToMillis(duration: Double?): Long {
        return if (duration != null) {
            (duration * 1000).toLong()
        } else {
            -1L
        }
    }
}
