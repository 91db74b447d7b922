/*
 * Turns fractional seconds into rounded milliseconds, e.g. 0.0625 gives 62.5, rounded to 63.
 */
package com.galvimex.onrewind.data.mappers

import kotlin.math.roundToLong

internal object MappersUtil {

    fun convertToMilliseconds(time: Double): Long {
        return (time * 1000).roundToLong()
    }
}
