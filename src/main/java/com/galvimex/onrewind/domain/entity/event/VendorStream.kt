package com.galvimex.onrewind.domain.entity.event

/**
 * Stands for the live stream when playback is delegated to the host app's player wrapper.
 */
object VendorStream : Stream("vendor", null, null, 0L, StreamType.MAIN)
