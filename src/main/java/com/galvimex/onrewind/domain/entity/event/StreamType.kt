/*
 * Camera role of a Stream: main, additional, or UNKNOWN.
 */
package com.galvimex.onrewind.domain.entity.event

enum class StreamType {
    MAIN,
    ADDITIONAL,
    UNKNOWN
}
