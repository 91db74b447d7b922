package com.galvimex.onrewind.domain.entity.event

/**
 * True only for LIVE_DM and LIVE_ON; every other type returns false.
 */
fun EventType.isLive(): Boolean =
    this === EventType.LIVE_DM || this === EventType.LIVE_ON
