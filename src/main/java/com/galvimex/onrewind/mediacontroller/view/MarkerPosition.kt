package com.galvimex.onrewind.mediacontroller.view

/**
 * Where a marker sits on the wheel: inside the ring for the first challenger, outside it for the
 * second, on the ring itself when it belongs to neither.
 */
enum class MarkerPosition {
    INNER,
    OUTER,
    NEUTRAL
}
